/*
 * Binds the frag_origin_newslist2 layout and keeps its views in final fields: a RelativeLayout
 * root, a RefreshRecylerView, a SwipeRefreshLayout and a TextView. Both inflate overloads funnel
 * into bind. bind resolves each child by id in a fixed order and returns a binding only when all
 * are present; otherwise it throws with the resource name of the first missing one.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragOriginNewslist2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNoDate;

  private FragOriginNewslist2Binding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.tvNoDate = tvNoDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOriginNewslist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOriginNewslist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_origin_newslist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after addView has
    // already put the view into parent.
    return bind(root);
  }

  @NonNull
  public static FragOriginNewslist2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException, after pullrefreshList was found but before the remaining lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_date;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
        break missingId;
      }

      return new FragOriginNewslist2Binding((RelativeLayout) rootView, pullrefreshList, root,
          swipeLayout, tvNoDate);
    }
    // Resolves the last recorded id to its package-qualified resource name. For example, if
    // swipe_layout is absent the message ends with id/swipe_layout, and tv_no_date is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
