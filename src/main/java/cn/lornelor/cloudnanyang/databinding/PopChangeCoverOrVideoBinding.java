/*
 * Binds a pop-up layout with a LinearLayout root, a FrameLayout, an inner LinearLayout and three
 * text views for cancel, change-cover and change-video actions. Callers get an instance from
 * inflate, which creates the tree and forwards it to bind, or from bind directly on an existing
 * tree. bind resolves the five children in declaration order and builds the holder only when every
 * one is present. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopChangeCoverOrVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * llRoot comes from a child-id lookup rather than a cast of the root, so it is a view beneath
   * rootView, not rootView itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvChangeVideo;

  private PopChangeCoverOrVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCancel, @NonNull TextView tvChangeCover,
      @NonNull TextView tvChangeVideo) {
    this.rootView = rootView;
    this.frame = frame;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvChangeCover = tvChangeCover;
    this.tvChangeVideo = tvChangeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeCoverOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeCoverOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; passing true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.pop_change_cover_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeCoverOrVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When tv_cancel is missing, for example,
    // the break leaves id equal to R.id.tv_cancel, and tv_change_cover and tv_change_video are
    // skipped.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      TextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_change_video;
      TextView tvChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeVideo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind received another view
      // type, even when all children exist.
      return new PopChangeCoverOrVideoBinding((LinearLayout) rootView, frame, llRoot, tvCancel,
          tvChangeCover, tvChangeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
