/*
 * Holds typed references for the item_safe_grid layout: a LinearLayout root, a RoundAngleImageView
 * and a title TextView. inflate creates the tree, and bind checks img_tv_hot and then
 * tv_tv_hot_title, throwing with the first missing ID. The root is exposed twice, through
 * getRoot() and through the root field, and both point at the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * 图标列表项
 */
public final class ItemSafeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgTvHot;

  /**
   * Not looked up by ID: bind fills it with the root view itself, after casting it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTvHotTitle;

  private ItemSafeGridBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgTvHot, @NonNull LinearLayout root,
      @NonNull TextView tvTvHotTitle) {
    this.rootView = rootView;
    this.imgTvHot = imgTvHot;
    this.root = root;
    this.tvTvHotTitle = tvTvHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safe_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_tv_hot;
      RoundAngleImageView imgTvHot = ViewBindings.findChildViewById(rootView, id);
      if (imgTvHot == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root of another type therefore fails with
      // ClassCastException after img_tv_hot is found but before tv_tv_hot_title is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_tv_hot_title;
      TextView tvTvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvHotTitle == null) {
        break missingId;
      }

      // root is passed both as rootView and as the root field, so the two can never differ.
      return new ItemSafeGridBinding(root, imgTvHot, root, tvTvHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
