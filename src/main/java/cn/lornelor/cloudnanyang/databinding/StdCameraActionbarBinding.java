/*
 * Wraps std_camera_actionbar, a LinearLayout of seven ImageViews found by id and kept in final
 * fields. Besides being inflated on its own, its bind is called by StdCameraActivityBinding on the
 * view with id actionbar. In that case its checks run inside that outer bind and its errors stop
 * the outer one. Fields are set once in the private constructor, so a binding always refers to the
 * tree it was bound to.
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

public final class StdCameraActionbarBinding implements ViewBinding {
  /**
   * The LinearLayout root; when reached through StdCameraActivityBinding, this is the view found
   * under id actionbar, not the activity's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exposure;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView screenBeauty;

  @NonNull
  public final ImageView screenCap;

  @NonNull
  public final ImageView screenYinpin;

  @NonNull
  public final ImageView switchBack;

  @NonNull
  public final ImageView switchCam;

  /**
   * Private, so instances come only from bind, directly or through an inflate overload, and by
   * then every field has been checked as non-null.
   */
  private StdCameraActionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView exposure,
      @NonNull ImageView flash, @NonNull ImageView screenBeauty, @NonNull ImageView screenCap,
      @NonNull ImageView screenYinpin, @NonNull ImageView switchBack,
      @NonNull ImageView switchCam) {
    this.rootView = rootView;
    this.exposure = exposure;
    this.flash = flash;
    this.screenBeauty = screenBeauty;
    this.screenCap = screenCap;
    this.screenYinpin = screenYinpin;
    this.switchBack = switchBack;
    this.switchCam = switchCam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdCameraActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdCameraActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.std_camera_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdCameraActionbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // The seven lookups run in field order, and the first null sets id and breaks; with flash and
    // switch_cam both absent, the message names flash.
    missingId: {
      ImageView exposure = ViewBindings.findChildViewById(rootView, R.id.exposure);
      if (exposure == null) {
        id = R.id.exposure;
        break missingId;
      }

      ImageView flash = ViewBindings.findChildViewById(rootView, R.id.flash);
      if (flash == null) {
        id = R.id.flash;
        break missingId;
      }

      ImageView screenBeauty = ViewBindings.findChildViewById(rootView, R.id.screen_beauty);
      if (screenBeauty == null) {
        id = R.id.screen_beauty;
        break missingId;
      }

      ImageView screenCap = ViewBindings.findChildViewById(rootView, R.id.screen_cap);
      if (screenCap == null) {
        id = R.id.screen_cap;
        break missingId;
      }

      ImageView screenYinpin = ViewBindings.findChildViewById(rootView, R.id.screen_yinpin);
      if (screenYinpin == null) {
        id = R.id.screen_yinpin;
        break missingId;
      }

      ImageView switchBack = ViewBindings.findChildViewById(rootView, R.id.switch_back);
      if (switchBack == null) {
        id = R.id.switch_back;
        break missingId;
      }

      ImageView switchCam = ViewBindings.findChildViewById(rootView, R.id.switch_cam);
      if (switchCam == null) {
        id = R.id.switch_cam;
        break missingId;
      }

      return new StdCameraActionbarBinding((LinearLayout) rootView, exposure, flash, screenBeauty,
          screenCap, screenYinpin, switchBack, switchCam);
    }
    // The message reads "Missing required view with ID: " followed by a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
