/*
 * Gives typed access to the two image views of the item_launch layout, whose root is a
 * RelativeLayout. Either inflate overload ends in bind, which fetches btn_start and then iv_launch
 * and builds the holder. If a view is missing, the lookup stops and the thrown exception names
 * that view's resource.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView ivLaunch;

  private ItemLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnStart,
      @NonNull ImageView ivLaunch) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivLaunch = ivLaunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The view is detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attachment is a separate
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // btn_start is checked first, so if both views are missing the message names btn_start.
      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView has a different type.
      return new ItemLaunchBinding((RelativeLayout) rootView, btnStart, ivLaunch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
