/*
 * Binds the hl_item_hot_topic layout, a LinearLayout root holding one image view named imgBgZt.
 * inflate builds the tree with the parent's layout params, adds it to the parent only on request,
 * and hands it to bind. bind needs that single child to be present.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HlItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBgZt;

  private HlItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBgZt) {
    this.rootView = rootView;
    this.imgBgZt = imgBgZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attach is false so that root is the
    // inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.hl_item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlItemHotTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // With a single lookup, a missing view always reports img_bg_zt as its resource name.
      id = R.id.img_bg_zt;
      ImageView imgBgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgBgZt == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a LinearLayout.
      return new HlItemHotTopicBinding((LinearLayout) rootView, imgBgZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
