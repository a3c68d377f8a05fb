/*
 * Inflates fragment_origin_page and keeps its LinearLayout root, a ListView and a
 * SwipeRefreshContainer in final fields. Each inflate overload passes the new root to bind. bind
 * looks up the two ids in order and throws NullPointerException naming the first one that is
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

public final class FragmentOriginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  private FragmentOriginPageBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull SwipeRefreshContainer swiperefreshlayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, so root
    // stays the inflated layout rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_origin_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // listview is checked before swiperefreshlayout, so if both are missing the message names
      // listview.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new FragmentOriginPageBinding((LinearLayout) rootView, listview, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
