/*
 * Gives typed access to the user_control_mask layout: its RelativeLayout root and four child
 * views. bind looks up the children in declaration order and exposes the root a second time as
 * userControlMask. An instance is created only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class UserControlMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultAvatar;

  @NonNull
  public final ImageView indicator;

  /**
   * Same object as rootView and getRoot(), taken directly from the root rather than searched for,
   * so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout userControlMask;

  @NonNull
  public final LinearLayout videoInfoContainer;

  @NonNull
  public final TextView videoInfoMetadata;

  private UserControlMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView defaultAvatar, @NonNull ImageView indicator,
      @NonNull RelativeLayout userControlMask, @NonNull LinearLayout videoInfoContainer,
      @NonNull TextView videoInfoMetadata) {
    this.rootView = rootView;
    this.defaultAvatar = defaultAvatar;
    this.indicator = indicator;
    this.userControlMask = userControlMask;
    this.videoInfoContainer = videoInfoContainer;
    this.videoInfoMetadata = videoInfoMetadata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserControlMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserControlMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_control_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserControlMaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.default_avatar;
      ImageView defaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defaultAvatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root that is not a RelativeLayout throws
      // ClassCastException before video_info_container and video_info_metadata are checked, even
      // if those are also missing.
      RelativeLayout userControlMask = (RelativeLayout) rootView;

      id = R.id.video_info_container;
      LinearLayout videoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoContainer == null) {
        break missingId;
      }

      id = R.id.video_info_metadata;
      TextView videoInfoMetadata = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoMetadata == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as userControlMask, so both fields
      // refer to one view.
      return new UserControlMaskBinding((RelativeLayout) rootView, defaultAvatar, indicator,
          userControlMask, videoInfoContainer, videoInfoMetadata);
    }
    // Reached only by a break, when id holds one of the four child ids; the cast of the root above
    // raises its own exception rather than arriving here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
