/*
 * Binds the activity_live_list layout: a LinearLayout root with a back image, a RecyclerView, a
 * SwipeRefreshLayout and a title TextView. inflate creates the tree and passes its root to bind.
 * bind resolves the four ids in order, back, rcy, swp, then tv_title, and either returns a holder
 * of non-null final fields or throws. The list adapter, refresh callback and back-click behaviour
 * are all left to the caller.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swp;

  @NonNull
  public final TextView tvTitle;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout swp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.rcy = rcy;
    this.swp = swp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params. The
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the layout params. attachToParent true triggers the explicit
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out with it reports exactly which of the four
    // views is absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is resolved separately from the RecyclerView. Nesting between them
      // is set by the layout and not checked here.
      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast needs the root to be a
      // LinearLayout.
      return new ActivityLiveListBinding((LinearLayout) rootView, back, rcy, swp, tvTitle);
    }
    // getResourceName yields package:id/name. A missing swp, for example, gives a message ending
    // in :id/swp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
