/*
 * Inflates or wraps the onkeylogin_logo layout, with a RelativeLayout root, and exposes its
 * other_login child as a RoundAngleImageView. The inflate overloads lead to bind, which demands
 * that child and throws an exception naming the id if it is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class OnkeyloginLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView otherLogin;

  private OnkeyloginLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView otherLogin) {
    this.rootView = rootView;
    this.otherLogin = otherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnkeyloginLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnkeyloginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.onkeylogin_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnkeyloginLogoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.other_login;
      // The same other_login id is bound as an ImageView and a TextView in the other onkeylogin
      // bindings. Here the found view is cast to RoundAngleImageView, so this layout must hold
      // that class under the id.
      RoundAngleImageView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new OnkeyloginLogoBinding((RelativeLayout) rootView, otherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
