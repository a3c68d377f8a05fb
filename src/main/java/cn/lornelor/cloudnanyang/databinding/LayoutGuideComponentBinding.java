/*
 * Binds a RelativeLayout root to an ImageView and two plain Views, each found by id in bind after
 * inflate has produced the root. Lookups run in a fixed order, and the first one that returns null
 * stops binding with a NullPointerException naming that id. viewClose and viewNext are typed as
 * View, so callers get only View-level API on them unless they cast.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutGuideComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewNext;

  private LayoutGuideComponentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull View viewClose, @NonNull View viewNext) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.viewClose = viewClose;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup so the break can report it. If iv_guide resolves but view_close
    // does not, the message names view_close and view_next is never searched.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      return new LayoutGuideComponentBinding((RelativeLayout) rootView, ivGuide, viewClose,
          viewNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
