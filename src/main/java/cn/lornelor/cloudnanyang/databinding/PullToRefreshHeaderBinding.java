/*
 * Binds the pull_to_refresh_header layout, giving typed access to its RelativeLayout root, an
 * ImageFrameView and a text view. The inflate overloads build the tree and pass its root to bind.
 * bind reuses the root as flInner, finds the other two children by id, and throws on the first
 * absent one. The layout is shaped like the footer, but each binding inflates its own layout
 * resource.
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
import cn.lornelor.cloudnanyang.widgets.imgframe.ImageFrameView;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken from the root by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout flInner;

  @NonNull
  public final ImageFrameView pullToRefreshImage;

  @NonNull
  public final TextView pullToRefreshText;

  /**
   * Private, so all three fields are set only through bind.
   */
  private PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flInner, @NonNull ImageFrameView pullToRefreshImage,
      @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header root rather than the parent; a parent, when
    // passed, still gives it matching layout params.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    // A null parent combined with true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // The lookup order fixes the message: a missing image is reported even when the text is
    // missing as well.
    missingId: {
      // Throws a ClassCastException if the header's root is not a RelativeLayout.
      RelativeLayout flInner = (RelativeLayout) rootView;

      id = R.id.pull_to_refresh_image;
      ImageFrameView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      return new PullToRefreshHeaderBinding((RelativeLayout) rootView, flInner, pullToRefreshImage,
          pullToRefreshText);
    }
    // Executed only after a break; it names the failed id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
