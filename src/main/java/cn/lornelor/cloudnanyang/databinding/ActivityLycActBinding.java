/*
 * Gives typed access to the views of the activity_lyc_act layout, a LinearLayout holding a
 * RefreshRecylerView and a TitleLayout. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder only when all are found. As a result its public fields are
 * never null, and callers read them after inflation through the returned object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityLycActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rlvRefresh;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityLycActBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView rlvRefresh, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.rlvRefresh = rlvRefresh;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLycActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params
    // and is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLycActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive root's layout params from it; attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lyc_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLycActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rlv_refresh;
      RefreshRecylerView rlvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlvRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityLycActBinding((LinearLayout) rootView, rlvRefresh, titlebar);
    }
    // id still holds the lookup that failed, so the message names the first absent view, e.g.
    // rlv_refresh when neither child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
