/*
 * Binds the frag_cdcq layout to typed view references. The inflate overloads build the tree and
 * pass its root to bind, which finds each required child, wraps the included no-data subtree in
 * its own binding, and returns an object whose fields never change afterwards. If any required
 * child is absent, binding stops with a NullPointerException naming that id, so a caller gets a
 * complete binding or an exception.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragCdcqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView refreshLayout;

  /**
   * Holds a nested binding for the included no-data subtree rather than the bare view, so that
   * subtree's children are reached through it.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragCdcqBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView refreshLayout, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCdcqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCdcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the inflated root. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.frag_cdcq, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCdcqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      View viewNoData = ViewBindings.findChildViewById(rootView, R.id.view_no_data);
      if (viewNoData == null) {
        id = R.id.view_no_data;
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);
      // The cast means bind accepts only a RelativeLayout root; any other root type fails here
      // with ClassCastException.
      return new FragCdcqBinding((RelativeLayout) rootView, refreshLayout, binding_viewNoData);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing view_no_data shows up as ...:id/view_no_data in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
