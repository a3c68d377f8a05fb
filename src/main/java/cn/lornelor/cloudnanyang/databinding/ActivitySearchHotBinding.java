/*
 * Turns the hot-search layout into typed references for two images and a list view. Unlike the
 * other bindings in this package, its root is a RelativeLayout. inflate builds the tree from
 * R.layout.activity_search_hot and calls bind, which checks each id in order and throws on the
 * first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitySearchHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ListView searchhistorylist;

  /**
   * The constructor is private, so an instance exists only when all three views were found.
   */
  private ActivitySearchHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView img, @NonNull ListView searchhistorylist) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.searchhistorylist = searchhistorylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, so bind sees this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_search_hot, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.searchhistorylist;
      ListView searchhistorylist = ViewBindings.findChildViewById(rootView, id);
      if (searchhistorylist == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A tree whose root is a LinearLayout throws
      // ClassCastException here.
      return new ActivitySearchHotBinding((RelativeLayout) rootView, back, img, searchhistorylist);
    }
    // id names the first of back, img or searchhistorylist that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
