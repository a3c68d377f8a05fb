/*
 * Binds the activity_call_options layout, whose LinearLayout root must hold a single required
 * Switch. The inflate overloads both end in bind, which either returns the binding or throws,
 * naming the missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityCallOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch debugOptions;

  private ActivityCallOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch debugOptions) {
    this.rootView = rootView;
    this.debugOptions = debugOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_options, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.debug_options;
      // The one lookup decides the whole outcome. A view with this id that is not a Switch fails
      // with ClassCastException instead.
      Switch debugOptions = ViewBindings.findChildViewById(rootView, id);
      if (debugOptions == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayout, or this cast throws.
      return new ActivityCallOptionsBinding((LinearLayout) rootView, debugOptions);
    }
    // The message carries the id's resource name, for example
    // cn.lornelor.cloudnanyang:id/debug_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
