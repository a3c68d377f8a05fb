/*
 * Wraps the float_view_popwindow layout, a RelativeLayout root with one required child,
 * view_float. inflate inflates the layout without attaching it, adds it to parent if asked, then
 * calls bind. bind casts the root, looks up view_float, and throws a NullPointerException naming
 * the id if it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FloatViewPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as the private root, exposed as a public field so callers can use it
   * without getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Held as a plain View, so any view class carrying id view_float is accepted.
   */
  @NonNull
  public final View viewFloat;

  private FloatViewPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull View viewFloat) {
    this.rootView = rootView;
    this.root = root;
    this.viewFloat = viewFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_view_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewPopwindowBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a wrong root type throws ClassCastException even when
    // view_float exists.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_float;
      // Since viewFloat is a plain View, no cast can fail here; only a missing id reaches the
      // exception below.
      View viewFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewFloat == null) {
        break missingId;
      }

      return new FloatViewPopwindowBinding((RelativeLayout) rootView, root, viewFloat);
    }
    // Reached only when view_float is absent; the message names it by resource name, ending in
    // ":id/view_float".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
