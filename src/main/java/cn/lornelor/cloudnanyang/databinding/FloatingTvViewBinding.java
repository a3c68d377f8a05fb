/*
 * Binds the floating_tv_view layout, a RelativeLayout root with a TextView, three ImageViews and a
 * SurfaceView, into one object of typed fields. inflate creates the tree and passes it to bind,
 * which looks up each child by id in a fixed order and constructs the binding only if all of them
 * are found. The public field root is the layout root itself, the same object that getRoot
 * returns, so it needs no lookup and cannot fail.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FloatingTvViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bofangError;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView scroll;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView switchimg;

  /**
   * The constructor is private and is reached only from bind, once every child has been found.
   */
  private FloatingTvViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bofangError,
      @NonNull ImageView closeimg, @NonNull RelativeLayout root, @NonNull ImageView scroll,
      @NonNull SurfaceView surfaceView, @NonNull ImageView switchimg) {
    this.rootView = rootView;
    this.bofangError = bofangError;
    this.closeimg = closeimg;
    this.root = root;
    this.scroll = scroll;
    this.surfaceView = surfaceView;
    this.switchimg = switchimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its LayoutParams apply to the root; attaching happens on
    // the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_tv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingTvViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      // The root is not searched for by id: it is the passed view cast to RelativeLayout, so a
      // root of another type fails here with a ClassCastException before the later lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ImageView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      return new FloatingTvViewBinding((RelativeLayout) rootView, bofangError, closeimg, root,
          scroll, surfaceView, switchimg);
    }
    // Looks up the name of whichever id was stored last. If bofang_error and scroll are both
    // absent, the message names bofang_error, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
