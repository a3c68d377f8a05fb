/*
 * Binds the zhong02_layout layout, rooted at a RelativeLayout, to two TextViews found by the ids
 * bu_zhong and zhong. inflate produces the detached tree, adds it to a parent if asked, and passes
 * it to bind. bind returns a binding only when both views are present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class Zhong02LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buZhong;

  @NonNull
  public final TextView zhong;

  private Zhong02LayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView buZhong,
      @NonNull TextView zhong) {
    this.rootView = rootView;
    this.buZhong = buZhong;
    this.zhong = zhong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Zhong02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Zhong02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zhong02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Zhong02LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bu_zhong;
      TextView buZhong = ViewBindings.findChildViewById(rootView, id);
      if (buZhong == null) {
        break missingId;
      }

      // If bu_zhong and zhong are both missing, the break above fires first, so the message names
      // bu_zhong only.
      id = R.id.zhong;
      TextView zhong = ViewBindings.findChildViewById(rootView, id);
      if (zhong == null) {
        break missingId;
      }

      return new Zhong02LayoutBinding((RelativeLayout) rootView, buZhong, zhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
