/*
 * Wraps a view tree inflated from the newsdetail_header_layout resource. It exposes 32 descendant
 * views as typed final fields, alongside the LinearLayout root. Both inflate methods build the
 * tree and pass its root to bind. bind looks up every required id in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find. bind is the only
 * caller of the private constructor, so no binding ever has a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.MyListView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class NewsdetailHeaderLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot; it is taken by cast, never looked up
   * by id, because the child search in bind cannot match the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under one id; final and set once in the
   * constructor, each keeps pointing at that same view object for the life of the binding.
   */
  @NonNull
  public final FrameLayout advertlayout02;

  @NonNull
  public final TextView descriptextHeader;

  /**
   * Declared as plain View, so any view class under this id is accepted; fields with narrower
   * types make bind throw ClassCastException when the found view is of another class.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView editortext;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final GzLayout gzlayoutHeader;

  @NonNull
  public final AvatarImageView iconimgHeader;

  @NonNull
  public final RoundAngleImageView imgAdvert02;

  @NonNull
  public final ImageView imgBqsm;

  @NonNull
  public final ImageView imgNewsType;

  @NonNull
  public final RoundAngleImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCl;

  @NonNull
  public final TextView nametextHeader;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final MyListView relatednewsList;

  @NonNull
  public final TextView reportertext;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout talkRela;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titletextAdvert02;

  @NonNull
  public final TextView titletextHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMzsm;

  @NonNull
  public final TextView tvNewsClbt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVoice;

  @NonNull
  public final TextView tvZhengyi;

  @NonNull
  public final MyWebView web;

  /**
   * Private, so only bind can build an instance, and bind calls it only after checking each of the
   * 32 looked-up views for null.
   */
  private NewsdetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advertlayout02, @NonNull TextView descriptextHeader,
      @NonNull View divide, @NonNull TextView editortext, @NonNull FrameLayout fl,
      @NonNull FrameLayout flAdvert, @NonNull GzLayout gzlayoutHeader,
      @NonNull AvatarImageView iconimgHeader, @NonNull RoundAngleImageView imgAdvert02,
      @NonNull ImageView imgBqsm, @NonNull ImageView imgNewsType, @NonNull RoundAngleImageView ivAdvert,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVoice, @NonNull LinearLayout llCl,
      @NonNull TextView nametextHeader, @NonNull TextView origintext,
      @NonNull MyListView relatednewsList, @NonNull TextView reportertext,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout talkRela, @NonNull TextView text,
      @NonNull TextView titletextAdvert02, @NonNull TextView titletextHeader,
      @NonNull TextView tvContent, @NonNull TextView tvMzsm, @NonNull TextView tvNewsClbt,
      @NonNull TextView tvTitle, @NonNull ImageView tvVoice, @NonNull TextView tvZhengyi,
      @NonNull MyWebView web) {
    this.rootView = rootView;
    this.advertlayout02 = advertlayout02;
    this.descriptextHeader = descriptextHeader;
    this.divide = divide;
    this.editortext = editortext;
    this.fl = fl;
    this.flAdvert = flAdvert;
    this.gzlayoutHeader = gzlayoutHeader;
    this.iconimgHeader = iconimgHeader;
    this.imgAdvert02 = imgAdvert02;
    this.imgBqsm = imgBqsm;
    this.imgNewsType = imgNewsType;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.ivVoice = ivVoice;
    this.llCl = llCl;
    this.nametextHeader = nametextHeader;
    this.origintext = origintext;
    this.relatednewsList = relatednewsList;
    this.reportertext = reportertext;
    this.rlAdvert = rlAdvert;
    this.rlContent = rlContent;
    this.talkRela = talkRela;
    this.text = text;
    this.titletextAdvert02 = titletextAdvert02;
    this.titletextHeader = titletextHeader;
    this.tvContent = tvContent;
    this.tvMzsm = tvMzsm;
    this.tvNewsClbt = tvNewsClbt;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvZhengyi = tvZhengyi;
    this.web = web;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
   * attributes on the XML root are not applied and the tree is attached to nothing.
   */
  @NonNull
  public static NewsdetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is used directly for addView.
   */
  @NonNull
  public static NewsdetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams suited to it, while false makes inflate
    // return the inflated root rather than the parent, so bind always receives the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.newsdetail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here after root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it is a LinearLayout whose descendants carry
   * every required id.
   */
  @NonNull
  public static NewsdetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed.
    int id;
    // Works as a single exit: the return inside runs only when all 32 lookups succeed, and any
    // break skips it and goes to the error path.
    missingId: {
      // Each id is stored before its lookup. For example, if advertlayout_02 is found but
      // descriptext_header is not, id holds descriptext_header's id at the break and the remaining
      // 30 lookups never run.
      id = R.id.advertlayout_02;
      // findChildViewById searches each direct child and its subtree, never the root, and returns
      // the first match in child order, so a duplicated id resolves to the earliest branch.
      FrameLayout advertlayout02 = ViewBindings.findChildViewById(rootView, id);
      if (advertlayout02 == null) {
        break missingId;
      }

      id = R.id.descriptext_header;
      TextView descriptextHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptextHeader == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.editortext;
      TextView editortext = ViewBindings.findChildViewById(rootView, id);
      if (editortext == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.gzlayout_header;
      GzLayout gzlayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (gzlayoutHeader == null) {
        break missingId;
      }

      id = R.id.iconimg_header;
      AvatarImageView iconimgHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconimgHeader == null) {
        break missingId;
      }

      id = R.id.img_advert_02;
      RoundAngleImageView imgAdvert02 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert02 == null) {
        break missingId;
      }

      id = R.id.img_bqsm;
      ImageView imgBqsm = ViewBindings.findChildViewById(rootView, id);
      if (imgBqsm == null) {
        break missingId;
      }

      id = R.id.img_news_type;
      ImageView imgNewsType = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsType == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      RoundAngleImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_cl;
      LinearLayout llCl = ViewBindings.findChildViewById(rootView, id);
      if (llCl == null) {
        break missingId;
      }

      id = R.id.nametext_header;
      TextView nametextHeader = ViewBindings.findChildViewById(rootView, id);
      if (nametextHeader == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // The assignment inserts a cast, so if this id holds a view of another class, bind throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.relatednewsList;
      MyListView relatednewsList = ViewBindings.findChildViewById(rootView, id);
      if (relatednewsList == null) {
        break missingId;
      }

      id = R.id.reportertext;
      TextView reportertext = ViewBindings.findChildViewById(rootView, id);
      if (reportertext == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.talk_rela;
      RelativeLayout talkRela = ViewBindings.findChildViewById(rootView, id);
      if (talkRela == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titletext_advert_02;
      TextView titletextAdvert02 = ViewBindings.findChildViewById(rootView, id);
      if (titletextAdvert02 == null) {
        break missingId;
      }

      id = R.id.titletext_header;
      TextView titletextHeader = ViewBindings.findChildViewById(rootView, id);
      if (titletextHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mzsm;
      TextView tvMzsm = ViewBindings.findChildViewById(rootView, id);
      if (tvMzsm == null) {
        break missingId;
      }

      id = R.id.tv_news_clbt;
      TextView tvNewsClbt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsClbt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      ImageView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      // Ids are checked in order of their resource names, so when several are absent the error
      // names only the first in that order.
      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the caller passed a view that is not a
      // LinearLayout, even though every child lookup succeeded.
      return new NewsdetailHeaderLayoutBinding((LinearLayout) rootView, advertlayout02,
          descriptextHeader, divide, editortext, fl, flAdvert, gzlayoutHeader, iconimgHeader,
          imgAdvert02, imgBqsm, imgNewsType, ivAdvert, ivDelete, ivVoice, llCl, nametextHeader,
          origintext, relatednewsList, reportertext, rlAdvert, rlContent, talkRela, text,
          titletextAdvert02, titletextHeader, tvContent, tvMzsm, tvNewsClbt, tvTitle, tvVoice,
          tvZhengyi, web);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing web view
    // gives a message ending in id/web.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so code that wants to recover from an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
