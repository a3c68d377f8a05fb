/*
 * Binds the fragment_disclosure_pate layout: a LinearLayout root with a RefreshRecylerView and a
 * SwipeRefreshLayout. inflate creates the tree and hands it to bind, which resolves both children
 * by id and passes them to the private constructor. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentDisclosurePateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyDisclosurePate;

  @NonNull
  public final SwipeRefreshLayout swpPaikeSelection;

  private FragmentDisclosurePateBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView rcyDisclosurePate,
      @NonNull SwipeRefreshLayout swpPaikeSelection) {
    this.rootView = rootView;
    this.rcyDisclosurePate = rcyDisclosurePate;
    this.swpPaikeSelection = swpPaikeSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The caller is responsible for inserting getRoot into the
   * hierarchy.
   */
  @NonNull
  public static FragmentDisclosurePateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so bind receives the layout root and not the parent. It
   * attaches the root manually when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentDisclosurePateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclosure_pate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves rcy_disclosure_pate and then swp_paike_selection. A view under either id whose class
   * does not match its variable throws ClassCastException at assignment.
   */
  @NonNull
  public static FragmentDisclosurePateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcy_disclosure_pate;
      RefreshRecylerView rcyDisclosurePate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosurePate == null) {
        break missingId;
      }

      id = R.id.swp_paike_selection;
      SwipeRefreshLayout swpPaikeSelection = ViewBindings.findChildViewById(rootView, id);
      if (swpPaikeSelection == null) {
        break missingId;
      }

      return new FragmentDisclosurePateBinding((LinearLayout) rootView, rcyDisclosurePate,
          swpPaikeSelection);
    }
    // The id left after the break belongs to the first missing view; getResourceName expands it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
