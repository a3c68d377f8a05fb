/*
 * Binds the frag_search_hyzm_result layout: a LinearLayout root holding a RefreshRecylerView and
 * an included no-data section. inflate builds the tree and bind resolves both children by id. If
 * either child is absent, bind fails with the resource name of the missing id.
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

public final class FragSearchHyzmResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView recyclerView;

  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragSearchHyzmResultBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView recyclerView, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchHyzmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchHyzmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params here, and
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_search_hyzm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchHyzmResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RefreshRecylerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup runs only when recyclerView was found. Otherwise the block has already been
      // left with the recyclerView id.
      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The include is located as a plain View and then given its own binding, so the no-data
      // children are reached through viewNoData.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The cast of the root to LinearLayout comes last, so a wrong root type shows up only after
      // both children are found.
      return new FragSearchHyzmResultBinding((LinearLayout) rootView, recyclerView,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
