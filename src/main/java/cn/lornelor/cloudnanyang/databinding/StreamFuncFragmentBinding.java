/*
 * Wraps stream_func_fragment, a LinearLayout holding two CheckBoxes with ids front_camera_mirror
 * and paint_streaming; inflate creates the tree, and bind finds both boxes. The binding only
 * exposes the boxes; their checked state and listeners are left to whoever holds it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class StreamFuncFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so it is the one named when both boxes are missing.
   */
  @NonNull
  public final CheckBox frontCameraMirror;

  @NonNull
  public final CheckBox paintStreaming;

  private StreamFuncFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox frontCameraMirror, @NonNull CheckBox paintStreaming) {
    this.rootView = rootView;
    this.frontCameraMirror = frontCameraMirror;
    this.paintStreaming = paintStreaming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamFuncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamFuncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never told to attach, the value returned here is the inflated
    // LinearLayout itself, which bind then requires as its root type.
    View root = inflater.inflate(R.layout.stream_func_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamFuncFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      CheckBox frontCameraMirror = ViewBindings.findChildViewById(rootView, R.id.front_camera_mirror);
      if (frontCameraMirror == null) {
        id = R.id.front_camera_mirror;
        break missingId;
      }

      CheckBox paintStreaming = ViewBindings.findChildViewById(rootView, R.id.paint_streaming);
      if (paintStreaming == null) {
        id = R.id.paint_streaming;
        break missingId;
      }

      // The cast happens only after both CheckBoxes are found, so a wrong root type yields
      // ClassCastException, not the missing-view error.
      return new StreamFuncFragmentBinding((LinearLayout) rootView, frontCameraMirror,
          paintStreaming);
    }
    // Reached only through a break, with id holding the id of the absent box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
