/*
 * Binds the frag_home_search_result layout, a LinearLayout root that holds a pull-to-refresh list
 * and an included no-data view, to typed fields. inflate produces the root and passes it to bind.
 * bind finds both children by id and wraps the included one in an IncludeNoDataBinding. If either
 * child is absent, it throws a NullPointerException that names the missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  /**
   * Held as a nested binding, so its fields reach the children of the included view_no_data
   * layout.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when a parent is
    // given. The parent then only supplies layout parameters until the addView call below.
    View root = inflater.inflate(R.layout.frag_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeSearchResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // pullrefreshList is checked before view_no_data, so if both are missing the error names
    // pullrefreshList.
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new FragHomeSearchResultBinding((LinearLayout) rootView, pullrefreshList,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
