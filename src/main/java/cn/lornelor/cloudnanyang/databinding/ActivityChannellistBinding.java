/*
 * Binds the channel list layout, a LinearLayout root with a RecyclerView, a SwipeRefreshLayout and
 * a TitleLayout, to final fields. Callers inflate through either inflate method or pass an
 * existing root to bind. bind checks the IDs in the order recyclerView, swp_list, titlelayout and
 * returns a binding only when all three exist.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityChannellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind only requires that both this ID and recyclerView's ID exist under the root. How the two
   * views are nested is not checked.
   */
  @NonNull
  public final SwipeRefreshLayout swpList;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityChannellistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swpList,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swpList = swpList;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannellistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps the argument to bind as the layout
    // root, even when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_channellist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannellistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swp_list;
      SwipeRefreshLayout swpList = ViewBindings.findChildViewById(rootView, id);
      if (swpList == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityChannellistBinding((LinearLayout) rootView, recyclerView, swpList,
          titlelayout);
    }
    // Reached only through a break from the block above. If, say, recyclerView and swp_list are
    // found but titlelayout is not, id is R.id.titlelayout and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
