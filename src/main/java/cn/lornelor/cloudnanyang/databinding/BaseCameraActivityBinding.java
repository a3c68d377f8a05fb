/*
 * Binds the base_camera_activity layout, a RelativeLayout root holding a GL surface view, a
 * chronometer, an image view, three text views and an included action bar. bind looks up each
 * child by id in order. For the action bar it finds the included view and hands it to
 * BaseCameraActionbarBinding.bind, so this holder exposes a nested binding rather than a raw view.
 * The root is stored twice, as rootView and as root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class BaseCameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; its getRoot is the view found under the actionbar id.
   */
  @NonNull
  public final BaseCameraActionbarBinding actionbar;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView imageBack;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView startStreamTv;

  @NonNull
  public final TextView url;

  private BaseCameraActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseCameraActionbarBinding actionbar, @NonNull Chronometer chronometer,
      @NonNull TextView debugInfo, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout root, @NonNull TextView startStreamTv,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.chronometer = chronometer;
    this.debugInfo = debugInfo;
    this.glSurfaceView = glSurfaceView;
    this.imageBack = imageBack;
    this.root = root;
    this.startStreamTv = startStreamTv;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCameraActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Found as a plain View; its type is checked later by the nested bind's cast to
      // LinearLayout.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If flash or switch_cam is missing, its exception
      // propagates straight out, naming that inner id and bypassing the handler below.
      BaseCameraActionbarBinding binding_actionbar = BaseCameraActionbarBinding.bind(actionbar);

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Cast from the root itself rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, before start_stream_tv and url are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.start_stream_tv;
      TextView startStreamTv = ViewBindings.findChildViewById(rootView, id);
      if (startStreamTv == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new BaseCameraActivityBinding((RelativeLayout) rootView, binding_actionbar, chronometer,
          debugInfo, glSurfaceView, imageBack, root, startStreamTv, url);
    }
    // Example: with start_stream_tv absent, the message ends in id/start_stream_tv and url is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
