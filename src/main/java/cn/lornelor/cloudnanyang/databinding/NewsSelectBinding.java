/*
 * Binds the news_select layout: a RelativeLayout root with three plain Views, a LinearLayout and
 * three TextViews. inflate builds the tree from the layout and delegates to bind. bind checks
 * seven ids in declaration order and constructs the object only when all are found. Otherwise it
 * throws a NullPointerException that names the first absent id, so every field of a returned
 * binding is non-null.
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

public final class NewsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget declared under bg_01 satisfies the lookup; the same holds
   * for viewBg and viewBg01.
   */
  @NonNull
  public final View bg01;

  /**
   * A LinearLayout found under check_lin; the layout must declare that type there or the
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView quedingButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text01;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg01;

  private NewsSelectBinding(@NonNull RelativeLayout rootView, @NonNull View bg01,
      @NonNull LinearLayout checkLin, @NonNull TextView quedingButton, @NonNull TextView text,
      @NonNull TextView text01, @NonNull View viewBg, @NonNull View viewBg01) {
    this.rootView = rootView;
    this.bg01 = bg01;
    this.checkLin = checkLin;
    this.quedingButton = quedingButton;
    this.text = text;
    this.text01 = text01;
    this.viewBg = viewBg;
    this.viewBg01 = viewBg01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run bg_01, check_lin, queding_button, text, text_01, view_bg, view_bg_01. If both
    // text_01 and view_bg were absent, text_01 is reported because its break comes first.
    missingId: {
      id = R.id.bg_01;
      View bg01 = ViewBindings.findChildViewById(rootView, id);
      if (bg01 == null) {
        break missingId;
      }

      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.queding_button;
      TextView quedingButton = ViewBindings.findChildViewById(rootView, id);
      if (quedingButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_01;
      View viewBg01 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg01 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewsSelectBinding((RelativeLayout) rootView, bg01, checkLin, quedingButton, text,
          text01, viewBg, viewBg01);
    }
    // The failing int id is turned back into its package:id/name string so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
