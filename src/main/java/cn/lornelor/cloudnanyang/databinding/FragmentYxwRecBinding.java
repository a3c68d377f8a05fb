/*
 * Binds the fragment_yxw_rec layout: a RelativeLayout root holding a pull-to-refresh list and an
 * included no-data layout. inflate builds the tree and passes it to bind. bind checks the list,
 * reuses the root as rlContent, then wraps the included view in an IncludeNoDataBinding. The
 * holder is returned only when both lookups succeed.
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

public final class FragmentYxwRecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragmentYxwRecBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlContent,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.rlContent = rlContent;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYxwRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYxwRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attachment is done by the explicit addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yxw_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYxwRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RefreshRecylerView pullrefreshList = (RefreshRecylerView) ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
      if (pullrefreshList == null) {
        id = R.id.pullrefreshList;
        break missingId;
      }

      // rlContent is the root itself, so no lookup or null check is made for it.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The include is fetched as a plain View and checked for null before
      // IncludeNoDataBinding.bind is called on it, so a missing include is reported under the
      // view_no_data id.
      View viewNoData = ViewBindings.findChildViewById(rootView, R.id.view_no_data);
      if (viewNoData == null) {
        id = R.id.view_no_data;
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new FragmentYxwRecBinding((RelativeLayout) rootView, pullrefreshList, rlContent,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
