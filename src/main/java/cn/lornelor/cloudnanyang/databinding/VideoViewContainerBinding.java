/*
 * Binds the video_view_container layout, whose single element is the FrameLayout root itself.
 * inflate builds it without attaching, optionally adds it to a parent, and bind exposes the same
 * view as both root and container.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class VideoViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoViewContainer;

  private VideoViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static VideoViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so children added to videoViewContainer go straight into
    // the top-level FrameLayout; the cast fails if the root is another type.
    FrameLayout videoViewContainer = (FrameLayout) rootView;

    return new VideoViewContainerBinding((FrameLayout) rootView, videoViewContainer);
  }
}
