/*
 * Binds the content_setting_streamer layout, whose ConstraintLayout root is the only view it
 * exposes. Inflating the layout or passing an existing root both end in bind, which does a null
 * check and a cast and has no child lookups.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ContentSettingStreamerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSettingStreamerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; with attachToParent true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.content_setting_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingStreamerBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this explicit check is the only missing-view error;
    // its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentSettingStreamerBinding((ConstraintLayout) rootView);
  }
}
