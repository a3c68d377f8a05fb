/*
 * Binds the activity_camera_anchor layout: a video view from the imported rtmp library, several
 * images and texts, and a row container, all under a RelativeLayout root. inflate always hands its
 * result to bind, which looks up each child by id in a fixed order and builds the binding only
 * when none is missing. rlRoot differs from the other fields: it is the root itself, cast rather
 * than looked up. Both rootView and rlRoot therefore refer to one object.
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

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCameraAnchorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rlRoot holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgLiveClose;

  @NonNull
  public final ImageView imgQiehuan;

  @NonNull
  public final LinearLayout linCopyUrl;

  /**
   * Same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCopyBtn;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvLiveTime;

  private ActivityCameraAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgLiveClose, @NonNull ImageView imgQiehuan,
      @NonNull LinearLayout linCopyUrl, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCopyBtn,
      @NonNull TextView tvCopyUrl, @NonNull TextView tvLiveStart, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.anchorVideoView = anchorVideoView;
    this.imgCopy = imgCopy;
    this.imgLiveClose = imgLiveClose;
    this.imgQiehuan = imgQiehuan;
    this.linCopyUrl = linCopyUrl;
    this.rlRoot = rlRoot;
    this.tvCopyBtn = tvCopyBtn;
    this.tvCopyUrl = tvCopyUrl;
    this.tvLiveStart = tvLiveStart;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_anchor, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Order decides which missing view is reported: a layout lacking both anchor_video_view and
      // img_copy reports anchor_video_view.
      id = R.id.anchor_video_view;
      // The lookup takes its type from the declaration. A view with this id that is not a
      // TXCloudVideoView throws ClassCastException here.
      TXCloudVideoView anchorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_live_close;
      ImageView imgLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveClose == null) {
        break missingId;
      }

      id = R.id.img_qiehuan;
      ImageView imgQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQiehuan == null) {
        break missingId;
      }

      id = R.id.lin_copy_url;
      LinearLayout linCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (linCopyUrl == null) {
        break missingId;
      }

      // This step needs no id and cannot break out of the block. It takes the root directly, and a
      // root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_copy_btn;
      TextView tvCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // The first two arguments are the same RelativeLayout, once as the private root and once as
      // rlRoot.
      return new ActivityCameraAnchorBinding((RelativeLayout) rootView, anchorVideoView, imgCopy,
          imgLiveClose, imgQiehuan, linCopyUrl, rlRoot, tvCopyBtn, tvCopyUrl, tvLiveStart,
          tvLiveTime);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
