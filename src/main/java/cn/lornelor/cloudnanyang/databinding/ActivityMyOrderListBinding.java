/*
 * Gives typed access to the views of layout activity_my_order_list, a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and a TitleLayout. inflate creates the tree without attaching
 * it, optionally adds it to a parent, and then calls bind. bind checks for each of the three
 * children in turn and either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcy,
      @NonNull SwipeRefreshLayout swipe, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.swipe = swipe;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind cast the root to that class when building the instance.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view keeps whatever layout params the inflater gives it without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. A true attachToParent is then
    // honoured by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order rcy, swipe, titlelayout, and id is updated before each one. For
    // example, with swipe missing, id equals R.id.swipe at the break and titlelayout is never
    // searched.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, after all three children were found.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, rcy, swipe, titlelayout);
    }
    // Only reached through a break, so id always names a required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
