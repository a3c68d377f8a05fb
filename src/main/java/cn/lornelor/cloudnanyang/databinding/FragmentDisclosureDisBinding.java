/*
 * Binds the fragment_disclosure_dis layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and passes it to bind. bind finds both children by
 * id and builds the immutable binding, or throws, naming the first id it could not find.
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

public final class FragmentDisclosureDisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyDisclosureDis;

  @NonNull
  public final SwipeRefreshLayout swipeDisclosureDis;

  private FragmentDisclosureDisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyDisclosureDis,
      @NonNull SwipeRefreshLayout swipeDisclosureDis) {
    this.rootView = rootView;
    this.rcyDisclosureDis = rcyDisclosureDis;
    this.swipeDisclosureDis = swipeDisclosureDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent and leaves it detached; the root has no parent LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDisclosureDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout's root and not the parent. It adds the
   * root afterwards only when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDisclosureDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclosure_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the RecyclerView first, then the SwipeRefreshLayout. If the first is missing, the
   * second is never checked, and the error names rcy_disclosure_dis.
   */
  @NonNull
  public static FragmentDisclosureDisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcy_disclosure_dis;
      RecyclerView rcyDisclosureDis = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosureDis == null) {
        break missingId;
      }

      id = R.id.swipe_disclosure_dis;
      SwipeRefreshLayout swipeDisclosureDis = ViewBindings.findChildViewById(rootView, id);
      if (swipeDisclosureDis == null) {
        break missingId;
      }

      return new FragmentDisclosureDisBinding((LinearLayout) rootView, rcyDisclosureDis,
          swipeDisclosureDis);
    }
    // id is still the id of the lookup that returned null; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
