/*
 * Wraps the empty_hyzm_act layout, a RelativeLayout root with no bound children, so bind only
 * checks and casts the root.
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

public final class EmptyHyzmActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyHyzmActBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHyzmActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHyzmActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here; addView below needs it non-null when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.empty_hyzm_act, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHyzmActBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure checked, and it is reported by
    // parameter name rather than by a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyHyzmActBinding((RelativeLayout) rootView);
  }
}
