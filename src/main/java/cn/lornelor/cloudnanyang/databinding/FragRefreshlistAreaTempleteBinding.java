/*
 * Binds the frag_refreshlist_area_templete layout: a RelativeLayout root with a RefreshRecylerView
 * list, a SwipeRefreshLayout and an included no-data layout. bind looks up the three by id and
 * wraps the included view in its own IncludeNoDataBinding. It builds this binding only when all
 * three are found; otherwise it throws, naming the missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragRefreshlistAreaTempleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Held as a nested binding rather than a View, so the included view itself is reached through
   * viewNoData.getRoot().
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragRefreshlistAreaTempleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.swipeLayout = swipeLayout;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRefreshlistAreaTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRefreshlistAreaTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind to cast. Attaching is
    // done afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_refreshlist_area_templete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRefreshlistAreaTempleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // The swipe layout is checked after the list, so if both are missing, pullrefreshList is the
      // one reported.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // Found as a plain View and handed to IncludeNoDataBinding.bind, which builds the nested
      // binding from it. Only the view's presence is checked here.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // This runs only after the null check, so a missing include is reported as view_no_data by
      // this method, and the nested bind never receives null from here.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The root is cast to RelativeLayout only after all three children are found, so a missing
      // child is reported before any root-type failure.
      return new FragRefreshlistAreaTempleteBinding((RelativeLayout) rootView, pullrefreshList,
          swipeLayout, binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
