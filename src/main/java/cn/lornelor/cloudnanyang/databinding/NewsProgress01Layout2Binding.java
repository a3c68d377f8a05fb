/*
 * Binds the news_progress_01_layout2 layout: a RelativeLayout root with four TextViews, two
 * LinearLayouts and two plain Views. Either inflate overload builds the tree and calls bind. bind
 * checks the eight ids in a fixed order and constructs the object only after every one is found.
 * Otherwise it throws a NullPointerException that names the first id it could not find, so a
 * returned instance never has a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NewsProgress01Layout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under A_num; the field name keeps the capital letter from the id.
   */
  @NonNull
  public final TextView ANum;

  @NonNull
  public final TextView BNum;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final LinearLayout lin02;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textOppose;

  /**
   * Typed as plain View, so whatever widget the layout declares under view_01 is accepted and no
   * cast can fail for it.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  private NewsProgress01Layout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView ANum,
      @NonNull TextView BNum, @NonNull LinearLayout lin01, @NonNull LinearLayout lin02,
      @NonNull TextView textAgree, @NonNull TextView textOppose, @NonNull View view01,
      @NonNull View view02) {
    this.rootView = rootView;
    this.ANum = ANum;
    this.BNum = BNum;
    this.lin01 = lin01;
    this.lin02 = lin02;
    this.textAgree = textAgree;
    this.textOppose = textOppose;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsProgress01Layout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsProgress01Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.news_progress_01_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsProgress01Layout2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is A_num, B_num, lin_01, lin_02, text_agree, text_oppose, view_01, view_02. If only
    // text_oppose and view_02 were missing, text_oppose is reported because its break happens
    // first.
    missingId: {
      id = R.id.A_num;
      TextView ANum = ViewBindings.findChildViewById(rootView, id);
      if (ANum == null) {
        break missingId;
      }

      id = R.id.B_num;
      TextView BNum = ViewBindings.findChildViewById(rootView, id);
      if (BNum == null) {
        break missingId;
      }

      id = R.id.lin_01;
      LinearLayout lin01 = ViewBindings.findChildViewById(rootView, id);
      if (lin01 == null) {
        break missingId;
      }

      id = R.id.lin_02;
      LinearLayout lin02 = ViewBindings.findChildViewById(rootView, id);
      if (lin02 == null) {
        break missingId;
      }

      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_oppose;
      TextView textOppose = ViewBindings.findChildViewById(rootView, id);
      if (textOppose == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new NewsProgress01Layout2Binding((RelativeLayout) rootView, ANum, BNum, lin01, lin02,
          textAgree, textOppose, view01, view02);
    }
    // id still holds the id of the last lookup attempted, which is the failing one because each
    // step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
