/*
 * Inflates or wraps the onkeylogin_toleftimg layout, with a RelativeLayout root, and exposes its
 * other_login child as an ImageView. The inflate overloads hand the tree to bind, which requires
 * that child before building the holder and otherwise throws with the missing id's name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class OnkeyloginToleftimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView otherLogin;

  private OnkeyloginToleftimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView otherLogin) {
    this.rootView = rootView;
    this.otherLogin = otherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnkeyloginToleftimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnkeyloginToleftimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params. The addView below
    // attaches, and it throws if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.onkeylogin_toleftimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnkeyloginToleftimgBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.other_login;
      // The found view is cast to ImageView on assignment. If it is absent, id stays at
      // other_login for the message below.
      ImageView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new OnkeyloginToleftimgBinding((RelativeLayout) rootView, otherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
