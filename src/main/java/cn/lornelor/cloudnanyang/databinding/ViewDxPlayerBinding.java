/*
 * Binds the view_dx_player layout, whose top-level element is itself a MyYSNYVideo. inflate builds
 * it without attaching, optionally adds it to a parent, and bind exposes that single view as both
 * root and customvideoview.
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

public final class ViewDxPlayerBinding implements ViewBinding {
  @NonNull
  private final MyYSNYVideo rootView;

  @NonNull
  public final MyYSNYVideo customvideoview;

  private ViewDxPlayerBinding(@NonNull MyYSNYVideo rootView, @NonNull MyYSNYVideo customvideoview) {
    this.rootView = rootView;
    this.customvideoview = customvideoview;
  }

  @Override
  @NonNull
  public MyYSNYVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDxPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ViewDxPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dx_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDxPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customvideoview and the root are the same object; the cast throws if the layout's root is
    // not a MyYSNYVideo.
    MyYSNYVideo customvideoview = (MyYSNYVideo) rootView;

    return new ViewDxPlayerBinding((MyYSNYVideo) rootView, customvideoview);
  }
}
