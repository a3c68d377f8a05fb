/*
 * Wraps the float_view_activity layout, whose root ConstraintLayout is the only view it exposes.
 * inflate inflates the layout, may add it to parent, and calls bind, which needs no child lookups
 * and just casts the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class FloatViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, so viewFloat and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewFloat;

  private FloatViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewFloat) {
    this.rootView = rootView;
    this.viewFloat = viewFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewActivityBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only failure path besides the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout viewFloat = (ConstraintLayout) rootView;

    return new FloatViewActivityBinding((ConstraintLayout) rootView, viewFloat);
  }
}
