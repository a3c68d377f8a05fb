/*
 * Binds the activity_dxhelp_hot layout, rooted at a LinearLayout, to a back ImageView, a
 * RecyclerView and a SwipeRefreshLayout. inflate produces the root without attaching and
 * optionally adds it to the parent. bind then resolves back, rcy and swp in order and either
 * returns a binding or throws for the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityDxhelpHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swp;

  private ActivityDxhelpHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.back = back;
    this.rcy = rcy;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxhelpHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxhelpHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument inflate, the root's XML layout params have no
    // container to resolve against.
    View root = inflater.inflate(R.layout.activity_dxhelp_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxhelpHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both rcy and swp were missing, the exception would name only rcy, since the break happens
    // before swp is searched.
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

      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      // rcy and swp are stored as separate references; bind checks only that each id exists under
      // the root, not how the two are nested.
      return new ActivityDxhelpHotBinding((LinearLayout) rootView, back, rcy, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
