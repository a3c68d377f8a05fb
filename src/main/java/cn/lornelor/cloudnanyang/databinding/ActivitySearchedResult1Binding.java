/*
 * Turns the searched-result layout into typed references for a refreshable list, a tab strip and
 * an included empty-state section. inflate builds the tree from R.layout.activity_searched_result1
 * and passes it to bind. bind fetches each view in order and throws on the first one missing. The
 * included section is bound again through IncludeNoDataBinding, so its inner views are reached
 * through a nested binding object and not a plain view.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchedResult1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView recyclerView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * This holds a nested binding for the included section, not a view. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * The constructor is private, so instances are made only by bind once all three lookups succeed.
   */
  private ActivitySearchedResult1Binding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView recyclerView, @NonNull TabLayout tablayout,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tablayout = tablayout;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchedResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchedResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters. Attaching is done below, so bind gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_searched_result1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchedResult1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RefreshRecylerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // The included section is fetched as a plain View, because it is handed to
      // IncludeNoDataBinding.bind and not stored directly.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // This runs only after the included root was found, and its result is what ends up in the
      // viewNoData field.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new ActivitySearchedResult1Binding((LinearLayout) rootView, recyclerView, tablayout,
          binding_viewNoData);
    }
    // id is the first of recyclerView, tablayout or view_no_data that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
