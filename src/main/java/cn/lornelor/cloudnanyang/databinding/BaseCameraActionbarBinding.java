/*
 * Binds the base_camera_actionbar layout, a LinearLayout root with two image views; bind checks
 * both by id before building the holder.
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

public final class BaseCameraActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView switchCam;

  private BaseCameraActionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView flash,
      @NonNull ImageView switchCam) {
    this.rootView = rootView;
    this.flash = flash;
    this.switchCam = switchCam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCameraActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCameraActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, reaches bind. If attachment is
    // requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.base_camera_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCameraActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // BaseCameraActivityBinding also calls this bind on its included actionbar view, so a
      // missing flash or switch_cam there reports this inner id, not actionbar.
      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.switch_cam;
      ImageView switchCam = ViewBindings.findChildViewById(rootView, id);
      if (switchCam == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException.
      return new BaseCameraActionbarBinding((LinearLayout) rootView, flash, switchCam);
    }
    // Only the first absent view is named: with both missing, the message ends in id/flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
