/*
 * Binds the header_yshn_long layout to its root LinearLayout and a single ImageView, imgLong.
 * inflate creates the views without attaching them, optionally adds them to a parent, then hands
 * the tree to bind. bind throws a NullPointerException naming img_long if that view is not found.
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

public final class HeaderYshnLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLong;

  private HeaderYshnLongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLong) {
    this.rootView = rootView;
    this.imgLong = imgLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_yshn_long, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnLongBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so the error path can only report R.id.img_long. The root must also be
    // a LinearLayout for the cast below to succeed.
    missingId: {
      id = R.id.img_long;
      ImageView imgLong = ViewBindings.findChildViewById(rootView, id);
      if (imgLong == null) {
        break missingId;
      }

      return new HeaderYshnLongBinding((LinearLayout) rootView, imgLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
