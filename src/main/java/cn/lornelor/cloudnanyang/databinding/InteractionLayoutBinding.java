/*
 * Binds the interaction_layout views: a back image, a LinearLayout, a ListView and a
 * SwipeRefreshLayout under a RelativeLayout root. inflate builds the tree and calls bind, which
 * finds each child by id in a fixed order and builds the binding only if all four exist. Otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class InteractionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout commentBackview;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  /**
   * Private and called only after bind has found every argument, so no field is ever null.
   */
  private InteractionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout commentBackview, @NonNull ListView listview,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.commentBackview = commentBackview;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView needs a
    // non-null parent, and the root then becomes its last child.
    View root = inflater.inflate(R.layout.interaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run in the order backimg, comment_backview, listview, swiperefreshlayout. If
    // listview and swiperefreshlayout are both absent, the message names listview and the last
    // lookup never happens.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.comment_backview;
      LinearLayout commentBackview = ViewBindings.findChildViewById(rootView, id);
      if (commentBackview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new InteractionLayoutBinding((RelativeLayout) rootView, backimg, commentBackview,
          listview, swiperefreshlayout);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
