/*
 * Binds the activity_my_expert_comment layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TitleLayout. Both inflate overloads build the tree and call bind, which
 * finds the three children by id and builds the binding, or throws naming the first one missing.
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

public final class ActivityMyExpertCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  /**
   * Looked up by its own id, separately from rcy, so bind does not depend on how the two are
   * nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityMyExpertCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout swipe,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.swipe = swipe;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExpertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExpertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params; the inflater leaves it unattached, and the
    // addView below attaches it on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_expert_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExpertCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it identifies the missing view;
    // the checks run rcy, swipe, then titlelayout.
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

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new ActivityMyExpertCommentBinding((LinearLayout) rootView, rcy, swipe, titlelayout);
    }
    // Converts the failing int id to its resource name so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
