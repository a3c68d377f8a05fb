/*
 * Binds the std_camera_activity layout, the camera screen's RelativeLayout tree, into one object
 * that holds its surface, hint, paint, timer and control views plus two nested bindings for
 * included layouts. inflate builds the tree and passes it to bind, which looks up fourteen ids in
 * order. It binds the actionbar include through StdCameraActionbarBinding.bind and the
 * camera_expose_bar include through CameraExposeLayoutBinding.bind as soon as each is found. As a
 * result, a failure inside either include surfaces as its own NullPointerException before the
 * later outer lookups run.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.streamer.CameraHintView;

import com.ralsavik.paintview.PaintView;

public final class StdCameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; the include's children are reached as actionbar.flash and
   * so on, and actionbar.getRoot() gives the included view.
   */
  @NonNull
  public final StdCameraActionbarBinding actionbar;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Nested binding built by CameraExposeLayoutBinding.bind on the view found under
   * camera_expose_bar.
   */
  @NonNull
  public final CameraExposeLayoutBinding cameraExposeBar;

  @NonNull
  public final CameraHintView cameraHint;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final LinearLayout functionDetail;

  @NonNull
  public final Spinner functionType;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup, so root and
   * getRoot() return the identical view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView startRecordTv;

  @NonNull
  public final TextView startStreamTv;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView url;

  @NonNull
  public final PaintView viewPaint;

  private StdCameraActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull StdCameraActionbarBinding actionbar, @NonNull LinearLayout bottomBar,
      @NonNull CameraExposeLayoutBinding cameraExposeBar, @NonNull CameraHintView cameraHint,
      @NonNull Chronometer chronometer, @NonNull TextView debugInfo,
      @NonNull LinearLayout functionDetail, @NonNull Spinner functionType,
      @NonNull GLSurfaceView glSurfaceView, @NonNull RelativeLayout root,
      @NonNull TextView startRecordTv, @NonNull TextView startStreamTv,
      @NonNull TextureView textureView, @NonNull TextView url, @NonNull PaintView viewPaint) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottomBar = bottomBar;
    this.cameraExposeBar = cameraExposeBar;
    this.cameraHint = cameraHint;
    this.chronometer = chronometer;
    this.debugInfo = debugInfo;
    this.functionDetail = functionDetail;
    this.functionType = functionType;
    this.glSurfaceView = glSurfaceView;
    this.root = root;
    this.startRecordTv = startRecordTv;
    this.startStreamTv = startStreamTv;
    this.textureView = textureView;
    this.url = url;
    this.viewPaint = viewPaint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.std_camera_activity, parent, false);
    if (attachToParent) {
      // attachToParent true calls addView on parent, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdCameraActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      // Typed as plain View because the id names an include root; its concrete type matters only
      // to the nested bind.
      View actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        id = R.id.actionbar;
        break missingId;
      }
      // Binding the include at once means a view missing inside it throws from
      // StdCameraActionbarBinding.bind, naming that inner id, and the outer lookups below never
      // run.
      StdCameraActionbarBinding binding_actionbar = StdCameraActionbarBinding.bind(actionbar);

      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        id = R.id.bottom_bar;
        break missingId;
      }

      View cameraExposeBar = ViewBindings.findChildViewById(rootView, R.id.camera_expose_bar);
      if (cameraExposeBar == null) {
        id = R.id.camera_expose_bar;
        break missingId;
      }
      // Same pattern as actionbar: failures inside the expose bar surface from
      // CameraExposeLayoutBinding.bind before the camera_hint lookup.
      CameraExposeLayoutBinding binding_cameraExposeBar = CameraExposeLayoutBinding.bind(cameraExposeBar);

      CameraHintView cameraHint = ViewBindings.findChildViewById(rootView, R.id.camera_hint);
      if (cameraHint == null) {
        id = R.id.camera_hint;
        break missingId;
      }

      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        id = R.id.chronometer;
        break missingId;
      }

      TextView debugInfo = ViewBindings.findChildViewById(rootView, R.id.debug_info);
      if (debugInfo == null) {
        id = R.id.debug_info;
        break missingId;
      }

      LinearLayout functionDetail = ViewBindings.findChildViewById(rootView, R.id.function_detail);
      if (functionDetail == null) {
        id = R.id.function_detail;
        break missingId;
      }

      Spinner functionType = ViewBindings.findChildViewById(rootView, R.id.function_type);
      if (functionType == null) {
        id = R.id.function_type;
        break missingId;
      }

      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, R.id.gl_surface_view);
      if (glSurfaceView == null) {
        id = R.id.gl_surface_view;
        break missingId;
      }

      // Unlike the other fields, root needs no lookup; this cast runs after the first nine checks,
      // so a root that is not a RelativeLayout throws ClassCastException here rather than at
      // construction.
      RelativeLayout root = (RelativeLayout) rootView;

      TextView startRecordTv = ViewBindings.findChildViewById(rootView, R.id.start_record_tv);
      if (startRecordTv == null) {
        id = R.id.start_record_tv;
        break missingId;
      }

      TextView startStreamTv = ViewBindings.findChildViewById(rootView, R.id.start_stream_tv);
      if (startStreamTv == null) {
        id = R.id.start_stream_tv;
        break missingId;
      }

      TextureView textureView = ViewBindings.findChildViewById(rootView, R.id.texture_view);
      if (textureView == null) {
        id = R.id.texture_view;
        break missingId;
      }

      TextView url = ViewBindings.findChildViewById(rootView, R.id.url);
      if (url == null) {
        id = R.id.url;
        break missingId;
      }

      // The last lookup; the return is reached only when all fourteen ids, including the two
      // includes and their own children, are present.
      PaintView viewPaint = ViewBindings.findChildViewById(rootView, R.id.view_paint);
      if (viewPaint == null) {
        id = R.id.view_paint;
        break missingId;
      }

      // rootView is passed twice, once as the private root returned by getRoot and once as the
      // public root field, both as RelativeLayout.
      return new StdCameraActivityBinding((RelativeLayout) rootView, binding_actionbar, bottomBar,
          binding_cameraExposeBar, cameraHint, chronometer, debugInfo, functionDetail, functionType,
          glSurfaceView, root, startRecordTv, startStreamTv, textureView, url, viewPaint);
    }
    // For a missing url view, for instance, the message ends in a name of the form package:id/url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
