/*
 * Gives typed access to the question_focus_header2 layout: a description block, an image, several
 * counter and title texts, and a TabLayout inside a tab container. The inflate overloads create
 * the tree under a LinearLayout root and call bind. bind resolves the ten children in a fixed
 * order, and only when all are present does it call the private constructor. The first absent
 * child ends the process with an exception naming its id. The binding's fields are final, so they
 * always refer to the tree passed to bind.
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

import com.google.android.material.tabs.TabLayout;

/**
 * Adds tab-related views to the three views shared with the question_focus_header binding. Ids
 * such as descriplayout are resolved the same way in both.
 */
public final class QuestionFocusHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout tabcontainer;

  @NonNull
  public final RelativeLayout tabcontent;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvZhengyi;

  /**
   * Receives every view already checked by bind; the constructor itself does no checks.
   */
  private QuestionFocusHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout descriplayout, @NonNull TextView descriptext, @NonNull ImageView img,
      @NonNull FrameLayout tabcontainer, @NonNull RelativeLayout tabcontent,
      @NonNull TabLayout tablayout, @NonNull TextView tvItemNum, @NonNull TextView tvOneTitle,
      @NonNull TextView tvViewNum, @NonNull TextView tvZhengyi) {
    this.rootView = rootView;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.img = img;
    this.tabcontainer = tabcontainer;
    this.tabcontent = tabcontent;
    this.tablayout = tablayout;
    this.tvItemNum = tvItemNum;
    this.tvOneTitle = tvOneTitle;
    this.tvViewNum = tvViewNum;
    this.tvZhengyi = tvZhengyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFocusHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFocusHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the method gets the header root back; a given
    // parent still determines its layout params.
    View root = inflater.inflate(R.layout.question_focus_header2, parent, false);
    // When true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFocusHeader2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // Ten ids are checked in declaration order, from descriplayout to tv_zhengyi. If tablayout and
    // tv_view_num are both absent, the message names tablayout, because it is checked sixth and
    // tv_view_num ninth.
    missingId: {
      id = R.id.descriplayout;
      RelativeLayout descriplayout = ViewBindings.findChildViewById(rootView, id);
      if (descriplayout == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tabcontainer;
      FrameLayout tabcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tabcontainer == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      RelativeLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The found view is cast to the Material TabLayout, so a view of another class under this id
      // throws a ClassCastException.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new QuestionFocusHeader2Binding((LinearLayout) rootView, descriplayout, descriptext,
          img, tabcontainer, tabcontent, tablayout, tvItemNum, tvOneTitle, tvViewNum, tvZhengyi);
    }
    // Only reached after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
