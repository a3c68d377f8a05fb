/*
 * Binds the video_view layout, whose top-level element is itself a MyYSNYVideo with no child
 * lookups. inflate builds the view without attaching it, optionally adds it to a parent, and
 * passes it to bind, which casts it.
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

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final MyYSNYVideo rootView;

  @NonNull
  public final MyYSNYVideo videoView;

  private VideoViewBinding(@NonNull MyYSNYVideo rootView, @NonNull MyYSNYVideo videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MyYSNYVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and videoView refer to the same object; no children are searched.
   */
  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a MyYSNYVideo.
    MyYSNYVideo videoView = (MyYSNYVideo) rootView;

    return new VideoViewBinding((MyYSNYVideo) rootView, videoView);
  }
}
