/*
 * Wraps the small_video_view_dock layout, whose RelativeLayout root must contain a RecyclerView
 * with id small_video_view_container; inflate builds the tree, and bind checks for that child and
 * stores it with the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class SmallVideoViewDockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list view found under the root; nothing in this binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView smallVideoViewContainer;

  private SmallVideoViewDockBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView smallVideoViewContainer) {
    this.rootView = rootView;
    this.smallVideoViewContainer = smallVideoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVideoViewDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVideoViewDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, since addView is called on it; the
    // inflater itself is never asked to attach.
    View root = inflater.inflate(R.layout.small_video_view_dock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallVideoViewDockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // With a single lookup, the block either returns the binding or falls through to the throw
    // with id set to the container's id.
    missingId: {
      RecyclerView smallVideoViewContainer = ViewBindings.findChildViewById(rootView,
          R.id.small_video_view_container);
      if (smallVideoViewContainer == null) {
        id = R.id.small_video_view_container;
        break missingId;
      }

      return new SmallVideoViewDockBinding((RelativeLayout) rootView, smallVideoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
