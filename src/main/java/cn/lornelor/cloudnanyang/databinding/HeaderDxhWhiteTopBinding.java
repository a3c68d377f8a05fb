/*
 * Wraps the header_dxh_white_top layout, a RelativeLayout root with no child that has an id, so
 * getRoot is the only view exposed. Both inflate methods end in bind, which rejects a null root
 * and casts it.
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

public final class HeaderDxhWhiteTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderDxhWhiteTopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhWhiteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhWhiteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_dxh_white_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhWhiteTopBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView before the cast, and a cast of null passes, so a null root
    // must be caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderDxhWhiteTopBinding((RelativeLayout) rootView);
  }
}
