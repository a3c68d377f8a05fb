/*
 * Binds the fragment_city_multiple layout: a LinearLayout root with a RefreshRecylerView list and
 * a SwipeRefreshLayout, fetched by id. inflate creates the tree, and bind checks both children,
 * throwing with the missing id's name or returning a binding that holds them.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentCityMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final SwipeRefreshLayout swp;

  private FragmentCityMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull SwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that parent
    // without being added; the addView below does the attaching, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a non-LinearLayout root can raise ClassCastException.
      return new FragmentCityMultipleBinding((LinearLayout) rootView, pullrefreshList, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
