/*
 * Binds the qg_layout tree: a LinearLayout root containing a SwipeRefreshLayout and a ListView.
 * inflate builds the views and passes the root to bind. bind finds both children by id in order
 * and builds the binding only if both exist; otherwise it throws, naming the first one missing.
 * getRoot hands back the LinearLayout for attaching.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class QgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id as a separate child; its relation to the list view is not set here.
   */
  @NonNull
  public final SwipeRefreshLayout podcostHotSwiperefreshlayout;

  @NonNull
  public final ListView podcostsonListview;

  /**
   * Private; bind is the only caller, so both children are non-null.
   */
  private QgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout podcostHotSwiperefreshlayout, @NonNull ListView podcostsonListview) {
    this.rootView = rootView;
    this.podcostHotSwiperefreshlayout = podcostHotSwiperefreshlayout;
    this.podcostsonListview = podcostsonListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root; attaching is done explicitly below
    // when asked for.
    View root = inflater.inflate(R.layout.qg_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QgLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // The swipe layout is checked first. If both ids are missing, podcost_hot_swiperefreshlayout
    // is reported.
    missingId: {
      id = R.id.podcost_hot_swiperefreshlayout;
      SwipeRefreshLayout podcostHotSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (podcostHotSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.podcostson_listview;
      ListView podcostsonListview = ViewBindings.findChildViewById(rootView, id);
      if (podcostsonListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new QgLayoutBinding((LinearLayout) rootView, podcostHotSwiperefreshlayout,
          podcostsonListview);
    }
    // id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
