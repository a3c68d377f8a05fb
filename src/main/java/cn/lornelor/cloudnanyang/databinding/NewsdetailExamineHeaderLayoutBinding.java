/*
 * Turns a layout resource into a typed holder of its views. inflate loads the layout and hands the
 * root to bind, which looks up 23 descendant views by resource ID and passes them, with the root
 * cast to LinearLayout, to the private constructor. Every lookup must succeed, so once an instance
 * exists each public field refers to a view in that one tree. Callers either inflate a fresh tree
 * or bind one that already exists, then read the fields and place getRoot() on screen.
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

/**
 * Instances are created only in bind, so all fields are set together there and, being final, never
 * change afterwards.
 */
public final class NewsdetailExamineHeaderLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot(); bind casts whatever root it
   * is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptextHeader;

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
  public final ImageView imgBqsm;

  @NonNull
  public final RoundAngleImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVoice;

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
  public final TextView titletextHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView web;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it is
   * non-null. The argument order must match the call in bind exactly, because several parameters
   * share a type and a swap would still compile.
   */
  private NewsdetailExamineHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptextHeader, @NonNull View divide, @NonNull TextView editortext,
      @NonNull FrameLayout fl, @NonNull FrameLayout flAdvert, @NonNull GzLayout gzlayoutHeader,
      @NonNull AvatarImageView iconimgHeader, @NonNull ImageView imgBqsm,
      @NonNull RoundAngleImageView ivAdvert, @NonNull ImageView ivDelete, @NonNull ImageView ivVoice,
      @NonNull TextView nametextHeader, @NonNull TextView origintext,
      @NonNull MyListView relatednewsList, @NonNull TextView reportertext,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout talkRela, @NonNull TextView text, @NonNull TextView titletextHeader,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.descriptextHeader = descriptextHeader;
    this.divide = divide;
    this.editortext = editortext;
    this.fl = fl;
    this.flAdvert = flAdvert;
    this.gzlayoutHeader = gzlayoutHeader;
    this.iconimgHeader = iconimgHeader;
    this.imgBqsm = imgBqsm;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.ivVoice = ivVoice;
    this.nametextHeader = nametextHeader;
    this.origintext = origintext;
    this.relatednewsList = relatednewsList;
    this.reportertext = reportertext;
    this.rlAdvert = rlAdvert;
    this.rlContent = rlContent;
    this.talkRela = talkRela;
    this.text = text;
    this.titletextHeader = titletextHeader;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root that was passed to bind, which
   * is the view a caller places into its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root's own layout attributes have
   * no parent to build layout params against.
   */
  @NonNull
  public static NewsdetailExamineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsdetailExamineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent type without adding the view yet; adding is done separately below.
    View root = inflater.inflate(R.layout.newsdetail_examine_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, including one inflated elsewhere; rootView
   * itself must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static NewsdetailExamineHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; only a full pass reaches the return inside it.
    missingId: {
      // Setting id before every lookup keeps the reported name correct: if both divide and web
      // were missing, the break happens at divide and the message names divide.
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

      id = R.id.img_bqsm;
      ImageView imgBqsm = ViewBindings.findChildViewById(rootView, id);
      if (imgBqsm == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; getting past it means all 23 lookups returned a view.
      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast is checked only at runtime, and the arguments follow the constructor's parameter
      // list one for one.
      return new NewsdetailExamineHeaderLayoutBinding((LinearLayout) rootView, descriptextHeader,
          divide, editortext, fl, flAdvert, gzlayoutHeader, iconimgHeader, imgBqsm, ivAdvert,
          ivDelete, ivVoice, nametextHeader, origintext, relatednewsList, reportertext, rlAdvert,
          rlContent, talkRela, text, titletextHeader, tvContent, tvTitle, web);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; the message ends in
    // id/tv_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
