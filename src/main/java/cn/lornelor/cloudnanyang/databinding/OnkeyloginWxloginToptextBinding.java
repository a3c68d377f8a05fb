/*
 * Inflates or wraps the onkeylogin_wxlogin_toptext layout, whose RelativeLayout root is exposed
 * again as wxloginToptext. No child lookup is made, so bind only checks for null and casts the
 * root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class OnkeyloginWxloginToptextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wxloginToptext;

  private OnkeyloginWxloginToptextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wxloginToptext) {
    this.rootView = rootView;
    this.wxloginToptext = wxloginToptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnkeyloginWxloginToptextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnkeyloginWxloginToptextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView below does so only on request. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.onkeylogin_wxlogin_toptext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnkeyloginWxloginToptextBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A null root fails here
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so wxloginToptext and getRoot return the same object. A root
    // of another layout class throws ClassCastException.
    RelativeLayout wxloginToptext = (RelativeLayout) rootView;
    return new OnkeyloginWxloginToptextBinding((RelativeLayout) rootView, wxloginToptext);
  }
}
