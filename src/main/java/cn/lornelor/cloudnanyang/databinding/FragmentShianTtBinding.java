/*
 * Inflates fragment_shian_tt and binds its LinearLayout root to a RefreshRecylerView and a
 * SwipeRefreshLayout, both kept in final fields. Each inflate overload hands the new view to bind.
 * bind resolves pullrefreshList and then swp, and throws NullPointerException with the first
 * missing id's name.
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

public final class FragmentShianTtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final SwipeRefreshLayout swp;

  private FragmentShianTtBinding(@NonNull LinearLayout rootView,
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
  public static FragmentShianTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShianTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of the parent.
    // parent still supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shian_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShianTtBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // Checked before swp, so if both are missing the message names pullrefreshList.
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

      // Built only when both lookups succeed. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentShianTtBinding((LinearLayout) rootView, pullrefreshList, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
