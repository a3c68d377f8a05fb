/*
 * Wraps the activity_live_video_view layout, whose root is itself a MyYSNYVideo, so there are no
 * children to look up: bind only null-checks and casts the root, and both inflate overloads feed
 * it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ActivityLiveVideoViewBinding implements ViewBinding {
  @NonNull
  private final MyYSNYVideo rootView;

  @NonNull
  public final MyYSNYVideo videoView;

  private ActivityLiveVideoViewBinding(@NonNull MyYSNYVideo rootView,
      @NonNull MyYSNYVideo videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MyYSNYVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoViewBinding bind(@NonNull View rootView) {
    // This is the only failure check, since no child is looked up; a root that is not a
    // MyYSNYVideo fails next with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyYSNYVideo videoView = (MyYSNYVideo) rootView;

    // videoView and rootView are the same object, so getRoot() and the field are interchangeable.
    return new ActivityLiveVideoViewBinding((MyYSNYVideo) rootView, videoView);
  }
}
