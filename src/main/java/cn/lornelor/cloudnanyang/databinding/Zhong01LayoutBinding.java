/*
 * Binds the zhong01_layout layout, rooted at a RelativeLayout, to two Buttons and one TextView.
 * inflate builds the tree and hands the root to bind, which looks up button_buzhong, button_zhong
 * and fengexian in that order. Only if all three exist does it construct the binding; otherwise it
 * throws a NullPointerException with the first missing id's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class Zhong01LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBuzhong;

  @NonNull
  public final Button buttonZhong;

  @NonNull
  public final TextView fengexian;

  /**
   * Private; reached only from bind, with views already checked for null.
   */
  private Zhong01LayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBuzhong,
      @NonNull Button buttonZhong, @NonNull TextView fengexian) {
    this.rootView = rootView;
    this.buttonBuzhong = buttonBuzhong;
    this.buttonZhong = buttonZhong;
    this.fengexian = fengexian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Zhong01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Zhong01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind expects; the
    // caller's flag is applied afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zhong01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Zhong01LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_buzhong;
      Button buttonBuzhong = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuzhong == null) {
        break missingId;
      }

      // Example: if button_zhong is missing but button_buzhong exists, id ends at
      // R.id.button_zhong and fengexian is never looked up.
      id = R.id.button_zhong;
      Button buttonZhong = ViewBindings.findChildViewById(rootView, id);
      if (buttonZhong == null) {
        break missingId;
      }

      id = R.id.fengexian;
      TextView fengexian = ViewBindings.findChildViewById(rootView, id);
      if (fengexian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a RelativeLayout.
      return new Zhong01LayoutBinding((RelativeLayout) rootView, buttonBuzhong, buttonZhong,
          fengexian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
