/*
 * Wraps a cdcq_item_video_live layout in typed view references: a LinearLayout root plus the two
 * LinearLayout children with ids ll_live and ll_video. Both inflate methods end in bind, which is
 * also the entry point for a root view that already exists. bind fetches each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so any
 * instance it returns has every field set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class CdcqItemVideoLiveBinding implements ViewBinding {
  /**
   * This is the same object as itemRoot; getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llVideo;

  private CdcqItemVideoLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.llLive = llLive;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdcqItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdcqItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for it, but
    // attaching is left to the addView call below; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.cdcq_item_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdcqItemVideoLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // Set just before each lookup, so after a break it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      return new CdcqItemVideoLiveBinding((LinearLayout) rootView, itemRoot, llLive, llVideo);
    }
    // For example, if ll_video is absent, id is R.id.ll_video, and the full resource name, in
    // package:id/ll_video form, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
