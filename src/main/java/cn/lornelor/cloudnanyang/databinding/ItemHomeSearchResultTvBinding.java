/*
 * Binds the item_home_search_result_tv layout, a RelativeLayout holding play, time and title text
 * views. inflate builds the tree and passes it to bind, which takes the top view as the root
 * field, then finds the three text views in order and throws with the resource name of the first
 * one missing.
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

public final class ItemHomeSearchResultTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSearchResultTvBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView tvPlay, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchResultTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchResultTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only provides layout parameters; addView
    // attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_search_result_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchResultTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root and rootView end up as the same RelativeLayout; this cast runs first, so a top view
      // of another type throws ClassCastException before any lookup.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSearchResultTvBinding((RelativeLayout) rootView, root, tvPlay, tvTime,
          tvTitle);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in id/tv_time when
    // tv_play was found but tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
