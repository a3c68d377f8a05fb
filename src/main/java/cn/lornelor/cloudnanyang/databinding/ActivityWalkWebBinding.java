/*
 * Binds the activity_walk_web layout, which exposes no child views here: the binding only wraps
 * the root, which must be a ConstraintLayout.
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

public final class ActivityWalkWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWalkWebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually when asked, so bind always receives
    // the layout root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_walk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkWebBinding bind(@NonNull View rootView) {
    // The only check bind performs, since there are no child IDs to resolve; a root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWalkWebBinding((ConstraintLayout) rootView);
  }
}
