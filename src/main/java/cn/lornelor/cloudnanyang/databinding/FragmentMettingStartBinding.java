/*
 * Holds the views of the fragment_metting_start layout: a ConstraintLayout root, the
 * RefreshRecylerView rcy_metting_start and the TextView tv_nodata. Both inflate overloads build
 * the tree and pass it to bind. bind checks each child in declaration order and returns a fully
 * populated holder, or throws naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentMettingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyMettingStart;

  @NonNull
  public final TextView tvNodata;

  private FragmentMettingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecylerView rcyMettingStart, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rcyMettingStart = rcyMettingStart;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMettingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMettingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment happens separately below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_metting_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMettingStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_metting_start;
      RefreshRecylerView rcyMettingStart = ViewBindings.findChildViewById(rootView, id);
      if (rcyMettingStart == null) {
        break missingId;
      }

      // R.id.tv_nodata is one constant shared with other layouts, but the search runs only inside
      // rootView's subtree, so only this layout's view is returned.
      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, so binding a view of another
      // type throws ClassCastException.
      return new FragmentMettingStartBinding((ConstraintLayout) rootView, rcyMettingStart,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
