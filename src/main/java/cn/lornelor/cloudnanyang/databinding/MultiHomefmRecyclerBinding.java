/*
 * Wraps the layout multi_homefm_recycler, a RelativeLayout whose single required child is a
 * MyHorRecyclerView. The inflate overloads inflate the layout, optionally attach it, and pass its
 * root to bind. bind either returns an instance with both public fields set or throws when the
 * child's id is not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class MultiHomefmRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHorRecyclerView homeFmRecyclerview;

  /**
   * The layout's root, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHomefmRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHorRecyclerView homeFmRecyclerview, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeFmRecyclerview = homeFmRecyclerview;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHomefmRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomefmRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the View returned is the layout root rather than parent.
    View root = inflater.inflate(R.layout.multi_homefm_recycler, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHomefmRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever report home_fm_recyclerview.
    missingId: {
      id = R.id.home_fm_recyclerview;
      MyHorRecyclerView homeFmRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeFmRecyclerview == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      // The same root object fills both rootView and root.
      return new MultiHomefmRecyclerBinding((RelativeLayout) rootView, homeFmRecyclerview, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
