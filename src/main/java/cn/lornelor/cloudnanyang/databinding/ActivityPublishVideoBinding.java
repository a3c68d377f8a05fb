/*
 * Wraps one inflated activity_publish_video layout and holds a typed reference to each of its
 * required views, so callers need no findViewById calls of their own. Both inflate overloads
 * inflate the layout resource, optionally attach it to a parent, and pass the root to bind. bind
 * is the only path to the private constructor. It looks up every id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it; only when all are present
 * does it build the binding. Every field is final, so the references never change once the binding
 * is built.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import io.dcloud.feature.weex_switch.SwitchButton;

public final class ActivityPublishVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes this same root object in again as
   * rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  /**
   * Declared as a plain View, so bind accepts any view class under bg_add_img; only the id's
   * presence is checked.
   */
  @NonNull
  public final View bgAddImg;

  @NonNull
  public final View bgAddImgShadow;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView classify;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgBq;

  @NonNull
  public final ImageView imgMoreBq;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llChooseType;

  @NonNull
  public final LinearLayout llKeyBq;

  @NonNull
  public final NestedScrollView netScro;

  @NonNull
  public final RelativeLayout onlyMeSee;

  @NonNull
  public final View onlyMeSeeLine;

  @NonNull
  public final RelativeLayout origin;

  /**
   * One of the layout's two RecyclerViews; the binding supplies the view only, with no adapter or
   * layout manager set here.
   */
  @NonNull
  public final RecyclerView rcyGjz;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBqGjc;

  @NonNull
  public final View rlBqGjcLine;

  @NonNull
  public final RelativeLayout rlChangeCover;

  @NonNull
  public final RelativeLayout rlChangeVideo;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlGroupItem;

  @NonNull
  public final RelativeLayout rlPreviewVideo;

  /**
   * Not a child lookup: bind fills it with the root itself, so rlRoot and getRoot() return the
   * same object for every instance.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RelativeLayout rlUnchooseType;

  @NonNull
  public final RecyclerView rlvSonType;

  /**
   * SwitchButton comes from the io.dcloud weex_switch package, not the Android widget set; sbSee
   * and sbSync share this type.
   */
  @NonNull
  public final SwitchButton sbOrigin;

  @NonNull
  public final SwitchButton sbSee;

  @NonNull
  public final SwitchButton sbSync;

  /**
   * title is a RelativeLayout, separate from the etTitle EditText and the plain View titleLine;
   * this class fixes only its type.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAddCover;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvNoKeywords;

  @NonNull
  public final TextView tvParentType;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final RelativeLayout videoCover;

  /**
   * viewDivider and viewFloat are plain Views, so any class in the layout satisfies them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFloat;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   * bind's final call must match this parameter order argument for argument: many neighbours share
   * a type, so a swap would still compile.
   */
  private ActivityPublishVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow1, @NonNull View bgAddImg, @NonNull View bgAddImgShadow,
      @NonNull CardView cardview, @NonNull TextView classify, @NonNull EditText etTitle,
      @NonNull ImageView imgBq, @NonNull ImageView imgMoreBq, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBq, @NonNull LinearLayout llChooseType,
      @NonNull LinearLayout llKeyBq, @NonNull NestedScrollView netScro,
      @NonNull RelativeLayout onlyMeSee, @NonNull View onlyMeSeeLine,
      @NonNull RelativeLayout origin, @NonNull RecyclerView rcyGjz,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBqGjc, @NonNull View rlBqGjcLine,
      @NonNull RelativeLayout rlChangeCover, @NonNull RelativeLayout rlChangeVideo,
      @NonNull RelativeLayout rlClassify, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlGroupItem,
      @NonNull RelativeLayout rlPreviewVideo, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSync, @NonNull RelativeLayout rlUnchooseType,
      @NonNull RecyclerView rlvSonType, @NonNull SwitchButton sbOrigin, @NonNull SwitchButton sbSee,
      @NonNull SwitchButton sbSync, @NonNull RelativeLayout title, @NonNull View titleLine,
      @NonNull TextView tvAddCover, @NonNull TextView tvBq, @NonNull TextView tvGroup,
      @NonNull TextView tvKeywords, @NonNull TextView tvNoKeywords,
      @NonNull TextView tvParentType, @NonNull TextView tvPublish, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvTextLength, @NonNull RelativeLayout videoCover,
      @NonNull View viewDivider, @NonNull View viewFloat) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.bgAddImg = bgAddImg;
    this.bgAddImgShadow = bgAddImgShadow;
    this.cardview = cardview;
    this.classify = classify;
    this.etTitle = etTitle;
    this.imgBq = imgBq;
    this.imgMoreBq = imgMoreBq;
    this.ivAddImg = ivAddImg;
    this.ivClose = ivClose;
    this.llBq = llBq;
    this.llChooseType = llChooseType;
    this.llKeyBq = llKeyBq;
    this.netScro = netScro;
    this.onlyMeSee = onlyMeSee;
    this.onlyMeSeeLine = onlyMeSeeLine;
    this.origin = origin;
    this.rcyGjz = rcyGjz;
    this.rlAddImg = rlAddImg;
    this.rlBack = rlBack;
    this.rlBqGjc = rlBqGjc;
    this.rlBqGjcLine = rlBqGjcLine;
    this.rlChangeCover = rlChangeCover;
    this.rlChangeVideo = rlChangeVideo;
    this.rlClassify = rlClassify;
    this.rlEdit = rlEdit;
    this.rlGroup = rlGroup;
    this.rlGroupItem = rlGroupItem;
    this.rlPreviewVideo = rlPreviewVideo;
    this.rlRoot = rlRoot;
    this.rlSync = rlSync;
    this.rlUnchooseType = rlUnchooseType;
    this.rlvSonType = rlvSonType;
    this.sbOrigin = sbOrigin;
    this.sbSee = sbSee;
    this.sbSync = sbSync;
    this.title = title;
    this.titleLine = titleLine;
    this.tvAddCover = tvAddCover;
    this.tvBq = tvBq;
    this.tvGroup = tvGroup;
    this.tvKeywords = tvKeywords;
    this.tvNoKeywords = tvNoKeywords;
    this.tvParentType = tvParentType;
    this.tvPublish = tvPublish;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTextLength = tvTextLength;
    this.videoCover = videoCover;
    this.viewDivider = viewDivider;
    this.viewFloat = viewFloat;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type that bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * inflated without layout params taken from any container.
   */
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. parent, if given, only supplies
    // layout params here, and the explicit addView below does the attaching, so the returned View
    // is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up only after attaching, so a failure in bind leaves the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already-inflated root, which must be a RelativeLayout holding every
   * id below. A labeled block lets one shared throw at the end serve all lookups, with id holding
   * the last id tried.
   */
  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Control never falls through this block: every path in it either breaks out on a null or
    // returns the new binding, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.arrow;
      // Searches the views beneath rootView for the id. The generic result takes the local
      // variable's type, so a view of another class under this id fails with ClassCastException
      // here instead of reaching the null check.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Order matters for reporting: if arrow and arrow1 were both absent, the break above fires
      // first and the message names arrow, never arrow1.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.bg_add_img;
      View bgAddImg = ViewBindings.findChildViewById(rootView, id);
      if (bgAddImg == null) {
        break missingId;
      }

      id = R.id.bg_add_img_shadow;
      View bgAddImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgAddImgShadow == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.classify;
      TextView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_bq;
      ImageView imgBq = ViewBindings.findChildViewById(rootView, id);
      if (imgBq == null) {
        break missingId;
      }

      id = R.id.img_more_bq;
      ImageView imgMoreBq = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBq == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bq;
      LinearLayout llBq = ViewBindings.findChildViewById(rootView, id);
      if (llBq == null) {
        break missingId;
      }

      id = R.id.ll_choose_type;
      LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
      if (llChooseType == null) {
        break missingId;
      }

      id = R.id.ll_key_bq;
      LinearLayout llKeyBq = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBq == null) {
        break missingId;
      }

      id = R.id.net_scro;
      NestedScrollView netScro = ViewBindings.findChildViewById(rootView, id);
      if (netScro == null) {
        break missingId;
      }

      id = R.id.only_me_see;
      RelativeLayout onlyMeSee = ViewBindings.findChildViewById(rootView, id);
      if (onlyMeSee == null) {
        break missingId;
      }

      id = R.id.only_me_see_line;
      View onlyMeSeeLine = ViewBindings.findChildViewById(rootView, id);
      if (onlyMeSeeLine == null) {
        break missingId;
      }

      id = R.id.origin;
      RelativeLayout origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.rcy_gjz;
      RecyclerView rcyGjz = ViewBindings.findChildViewById(rootView, id);
      if (rcyGjz == null) {
        break missingId;
      }

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bq_gjc;
      RelativeLayout rlBqGjc = ViewBindings.findChildViewById(rootView, id);
      if (rlBqGjc == null) {
        break missingId;
      }

      id = R.id.rl_bq_gjc_line;
      View rlBqGjcLine = ViewBindings.findChildViewById(rootView, id);
      if (rlBqGjcLine == null) {
        break missingId;
      }

      id = R.id.rl_change_cover;
      RelativeLayout rlChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeCover == null) {
        break missingId;
      }

      id = R.id.rl_change_video;
      RelativeLayout rlChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeVideo == null) {
        break missingId;
      }

      id = R.id.rl_classify;
      RelativeLayout rlClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_group_item;
      RelativeLayout rlGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupItem == null) {
        break missingId;
      }

      id = R.id.rl_preview_video;
      RelativeLayout rlPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewVideo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rlRoot is the very object passed in. A root
      // that is not a RelativeLayout throws ClassCastException here, but only once every lookup
      // above has succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_sync;
      RelativeLayout rlSync = ViewBindings.findChildViewById(rootView, id);
      if (rlSync == null) {
        break missingId;
      }

      id = R.id.rl_unchoose_type;
      RelativeLayout rlUnchooseType = ViewBindings.findChildViewById(rootView, id);
      if (rlUnchooseType == null) {
        break missingId;
      }

      id = R.id.rlv_son_type;
      RecyclerView rlvSonType = ViewBindings.findChildViewById(rootView, id);
      if (rlvSonType == null) {
        break missingId;
      }

      id = R.id.sb_origin;
      SwitchButton sbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (sbOrigin == null) {
        break missingId;
      }

      id = R.id.sb_see;
      SwitchButton sbSee = ViewBindings.findChildViewById(rootView, id);
      if (sbSee == null) {
        break missingId;
      }

      id = R.id.sb_sync;
      SwitchButton sbSync = ViewBindings.findChildViewById(rootView, id);
      if (sbSync == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_add_cover;
      TextView tvAddCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCover == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = ViewBindings.findChildViewById(rootView, id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_no_keywords;
      TextView tvNoKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKeywords == null) {
        break missingId;
      }

      id = R.id.tv_parent_type;
      TextView tvParentType = ViewBindings.findChildViewById(rootView, id);
      if (tvParentType == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // videoCover is bound as a RelativeLayout; changing that view's class in the layout breaks
      // the cast at this assignment.
      id = R.id.video_cover;
      RelativeLayout videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means every required view was found, so no
      // field can be null.
      id = R.id.view_float;
      View viewFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewFloat == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; rootView is cast a second time for the private
      // root field, giving the same object as rlRoot.
      return new ActivityPublishVideoBinding((RelativeLayout) rootView, arrow, arrow1, bgAddImg,
          bgAddImgShadow, cardview, classify, etTitle, imgBq, imgMoreBq, ivAddImg, ivClose, llBq,
          llChooseType, llKeyBq, netScro, onlyMeSee, onlyMeSeeLine, origin, rcyGjz, rlAddImg,
          rlBack, rlBqGjc, rlBqGjcLine, rlChangeCover, rlChangeVideo, rlClassify, rlEdit, rlGroup,
          rlGroupItem, rlPreviewVideo, rlRoot, rlSync, rlUnchooseType, rlvSonType, sbOrigin, sbSee,
          sbSync, title, titleLine, tvAddCover, tvBq, tvGroup, tvKeywords, tvNoKeywords,
          tvParentType, tvPublish, tvSaveDraft, tvTextLength, videoCover, viewDivider, viewFloat);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into package:type/entry form. For example, an absent tv_publish gives a name ending in
    // id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException rather than yielding a null binding, so callers
    // never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
