/*
 * Binds the header_health_module layout, which exposes no child views. inflate builds the tree,
 * and bind only wraps its LinearLayout root, which getRoot returns.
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

public final class HeaderHealthModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderHealthModuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_health_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthModuleBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new HeaderHealthModuleBinding((LinearLayout) rootView);
  }
}
