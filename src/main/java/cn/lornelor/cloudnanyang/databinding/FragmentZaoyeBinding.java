/*
 * Wraps the inflated fragment_zaoye layout in an object holding typed references to its
 * RecyclerView, its SwipeRefreshLayout and its root LinearLayout. Both inflate overloads lead into
 * bind, which looks up each required child once and throws if one is absent, so callers get either
 * a fully populated instance or an exception.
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

public final class FragmentZaoyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyZaoye;

  /**
   * Same object as rootView: the root LinearLayout is exposed under this second name rather than
   * found by a lookup.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private FragmentZaoyeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyZaoye,
      @NonNull LinearLayout relRoot, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.rcyZaoye = rcyZaoye;
    this.relRoot = relRoot;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZaoyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZaoyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zaoye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZaoyeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // ID of the first missing view for the error message.
    missingId: {
      id = R.id.rcy_zaoye;
      RecyclerView rcyZaoye = ViewBindings.findChildViewById(rootView, id);
      if (rcyZaoye == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      return new FragmentZaoyeBinding((LinearLayout) rootView, rcyZaoye, relRoot,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
