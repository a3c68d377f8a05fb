/*
 * Gives typed access to the views of the activity_searched_result_list layout: its RelativeLayout
 * root, a RefreshRecylerView and an included no-data section. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id and only then calls the private
 * constructor, so every field is non-null.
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

@SuppressWarnings("unused")
public final class ActivitySearchedResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivitySearchedResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchedResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchedResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searched_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchedResultListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // The include is wrapped in its own binding, so callers reach its views through viewNoData
      // rather than as a plain View.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The cast needs the layout root to be a RelativeLayout.
      return new ActivitySearchedResultListBinding((RelativeLayout) rootView, pullrefreshList,
          binding_viewNoData);
    }
    // The name is in package:type/entry form, e.g. cn.lornelor.cloudnanyang:id/view_no_data when
    // only the include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
