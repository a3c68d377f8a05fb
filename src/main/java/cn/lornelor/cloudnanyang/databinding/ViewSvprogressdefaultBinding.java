/*
 * Binds the view_svprogressdefault layout: a LinearLayout root holding an SVCircleProgressBar, two
 * loading images and a message text. inflate creates the view tree and passes it to bind. bind
 * resolves the four children by ID in a fixed order and returns a binding only when all four
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.SVCircleProgressBar;

public final class ViewSvprogressdefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVCircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBigLoading;

  @NonNull
  public final ImageView ivSmallLoading;

  @NonNull
  public final TextView tvMsg;

  private ViewSvprogressdefaultBinding(@NonNull LinearLayout rootView,
      @NonNull SVCircleProgressBar circleProgressBar, @NonNull ImageView ivBigLoading,
      @NonNull ImageView ivSmallLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBigLoading = ivBigLoading;
    this.ivSmallLoading = ivSmallLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvprogressdefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvprogressdefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater derive layout params while
    // still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.view_svprogressdefault, parent, false);
    // A true flag with a null parent would fail at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvprogressdefaultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      // findChildViewById is generic, so the cast to SVCircleProgressBar happens on assignment,
      // and a view of another class under this ID fails with a ClassCastException.
      SVCircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBigLoading;
      ImageView ivBigLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLoading == null) {
        break missingId;
      }

      id = R.id.ivSmallLoading;
      ImageView ivSmallLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLoading == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root class.
      return new ViewSvprogressdefaultBinding((LinearLayout) rootView, circleProgressBar,
          ivBigLoading, ivSmallLoading, tvMsg);
    }
    // Reached only through a break, with id still set to the view that was not found; for example,
    // a layout lacking tvMsg yields a message ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
