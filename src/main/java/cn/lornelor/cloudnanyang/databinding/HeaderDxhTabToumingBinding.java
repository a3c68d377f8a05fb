/*
 * Wraps the header_dxh_tab_touming layout, whose RelativeLayout root has no child with an id, so
 * the binding exposes only getRoot. inflate builds the tree and passes it to bind, which checks
 * and casts the root.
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

public final class HeaderDxhTabToumingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderDxhTabToumingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhTabToumingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhTabToumingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_dxh_tab_touming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhTabToumingBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would touch rootView before the cast, and casting null
    // succeeds, so this check stops a binding from being made with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderDxhTabToumingBinding((RelativeLayout) rootView);
  }
}
