/*
 * Inflates fragment_shian_zb and binds its LinearLayout root to a RefreshRecylerView and a
 * SwipeRefreshLayout, held in final fields. Both inflate overloads end in bind. bind looks up
 * pullrefreshList and then swp beneath the root and throws NullPointerException naming whichever
 * is missing first.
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

public final class FragmentShianZbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final SwipeRefreshLayout swp;

  private FragmentShianZbBinding(@NonNull LinearLayout rootView,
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
  public static FragmentShianZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShianZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only because attachToRoot is false. Attaching happens in the
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shian_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShianZbBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // pullrefreshList is looked up first, so with both children absent the error names it and
      // swp is never checked.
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentShianZbBinding((LinearLayout) rootView, pullrefreshList, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
