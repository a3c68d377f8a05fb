/*
 * Holds the views of one inflated zbjx_multi_ad_3_yr layout: a LinearLayout root with a divider
 * and a FrameLayout. inflate builds the root and passes it to bind, which must find both children
 * before constructing the binding. If either is missing, bind throws with the name of the first
 * missing id, checking divider before frame_third.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ZbjxMultiAd3YrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameThird;

  private ZbjxMultiAd3YrBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frameThird) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameThird = frameThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxMultiAd3YrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiAd3YrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zbjx_multi_ad_3_yr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiAd3YrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_third;
      // Assigned to FrameLayout, so a view with id frame_third of another class throws
      // ClassCastException instead of breaking out.
      FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
      if (frameThird == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ZbjxMultiAd3YrBinding((LinearLayout) rootView, divider, frameThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
