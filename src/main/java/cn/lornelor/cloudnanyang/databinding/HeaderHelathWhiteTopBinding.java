/*
 * Binds the header_helath_white_top layout, which has no looked-up children. bind just wraps the
 * LinearLayout root, and getRoot hands it back.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHelathWhiteTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderHelathWhiteTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHelathWhiteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHelathWhiteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it here rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.header_helath_white_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHelathWhiteTopBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderHelathWhiteTopBinding((LinearLayout) rootView);
  }
}
