/*
 * Inflates or wraps the item_tv_hot layout and exposes its rounded image, two text views and the
 * root layout under both root and getRoot. bind looks up img_tv_hot, then casts the root, then
 * looks up tv_summary and tv_tv_hot_title, throwing with the name of the first missing id; a
 * complete lookup yields a binding with every field set.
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
 * A view binding class for the layout file {@code item_tv_hot.xml}
 */
public final class ItemTvHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgTvHot;

  /**
   * Same object as rootView, kept as a public field so callers can reach the row container
   * directly.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTvHotTitle;

  private ItemTvHotBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView imgTvHot,
      @NonNull LinearLayout root, @NonNull TextView tvSummary, @NonNull TextView tvTvHotTitle) {
    this.rootView = rootView;
    this.imgTvHot = imgTvHot;
    this.root = root;
    this.tvSummary = tvSummary;
    this.tvTvHotTitle = tvTvHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tv_hot;
      RoundAngleImageView imgTvHot = ViewBindings.findChildViewById(rootView, id);
      if (imgTvHot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the img_tv_hot check but throws
      // ClassCastException here, before the text views are looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tv_hot_title;
      TextView tvTvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvHotTitle == null) {
        break missingId;
      }

      return new ItemTvHotBinding((LinearLayout) rootView, imgTvHot, root, tvSummary, tvTvHotTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
