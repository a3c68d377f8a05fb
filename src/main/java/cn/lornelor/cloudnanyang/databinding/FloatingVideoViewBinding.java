/*
 * Gives typed access to the floating_video_view layout: a LinearLayout root with a ProgressBar, a
 * SurfaceView, two ImageViews and three TextViews. Both inflate overloads end in bind, which
 * resolves the seven children one by one, in the order their fields are declared. If a child is
 * absent, bind throws a NullPointerException naming its id. The fields are final and set once, so
 * the binding keeps pointing at the view objects that existed when bind ran.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FloatingVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bofangError;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchimg;

  @NonNull
  public final TextView titletext;

  /**
   * The constructor is private; field values come only from bind, after each lookup has returned
   * non-null.
   */
  private FloatingVideoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bofangError,
      @NonNull ImageView closeimg, @NonNull ProgressBar progressbar, @NonNull TextView stamptext,
      @NonNull SurfaceView surfaceView, @NonNull ImageView switchimg, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.bofangError = bofangError;
    this.closeimg = closeimg;
    this.progressbar = progressbar;
    this.stamptext = stamptext;
    this.surfaceView = surfaceView;
    this.switchimg = switchimg;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent and attaches nothing, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets the parent's LayoutParams but
    // stays detached. With attachToParent true, it is added as the parent's last child.
    View root = inflater.inflate(R.layout.floating_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so on any break id names the view that was
    // absent, and the later lookups are skipped.
    missingId: {
      id = R.id.bofang_error;
      TextView bofangError = ViewBindings.findChildViewById(rootView, id);
      if (bofangError == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.switchimg;
      ImageView switchimg = ViewBindings.findChildViewById(rootView, id);
      if (switchimg == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FloatingVideoViewBinding((LinearLayout) rootView, bofangError, closeimg, progressbar,
          stamptext, surfaceView, switchimg, titletext);
    }
    // Builds the error text from the resource name, for example one ending in id/progressbar if
    // the ProgressBar was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
