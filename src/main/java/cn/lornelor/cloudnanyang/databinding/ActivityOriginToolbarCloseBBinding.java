/*
 * Binds activity_origin_toolbar_close_b, a RelativeLayout root holding two required children, a
 * plain View and a title TextView. inflate builds the tree and hands the root to bind, which
 * checks both IDs in order and throws with the first missing one's resource name. A returned
 * instance therefore never has a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityOriginToolbarCloseBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods such as background or visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View bgToolbarClose;

  @NonNull
  public final TextView tvOriginToolbarCloseTitle;

  private ActivityOriginToolbarCloseBBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarClose, @NonNull TextView tvOriginToolbarCloseTitle) {
    // The private constructor trusts bind to have verified each argument.
    this.rootView = rootView;
    this.bgToolbarClose = bgToolbarClose;
    this.tvOriginToolbarCloseTitle = tvOriginToolbarCloseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginToolbarCloseBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginToolbarCloseBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_origin_toolbar_close_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginToolbarCloseBBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Finding both views runs to the return; a null from either lookup breaks to the throw below.
    missingId: {
      id = R.id.bg_toolbar_close;
      View bgToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbarClose == null) {
        break missingId;
      }

      id = R.id.tv_origin_toolbar_close_title;
      TextView tvOriginToolbarCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginToolbarCloseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityOriginToolbarCloseBBinding((RelativeLayout) rootView, bgToolbarClose,
          tvOriginToolbarCloseTitle);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
