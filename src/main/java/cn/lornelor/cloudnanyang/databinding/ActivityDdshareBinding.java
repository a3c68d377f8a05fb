/*
 * Wraps the activity_ddshare layout, which exposes no child views, so the binding only holds the
 * ConstraintLayout root. inflate builds the layout and calls bind, which checks for null and casts
 * the root.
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

public final class ActivityDdshareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDdshareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdshareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the layout's own root; attachToParent true still needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_ddshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdshareBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would pass the cast unnoticed, so this check
    // makes it fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityDdshareBinding((ConstraintLayout) rootView);
  }
}
