/*
 * Inflates fragment_sp_chase and binds its LinearLayout root to a RecyclerView, a
 * SwipeRefreshLayout and a TextView held in final fields. The two inflate overloads differ only in
 * the optional parent. Both pass the new view to bind, which resolves three ids in order and
 * throws NullPointerException with the first missing one's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentSpChaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyPodSelection;

  @NonNull
  public final SwipeRefreshLayout swpPodSelection;

  @NonNull
  public final TextView tvPodSelectionNull;

  private FragmentSpChaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyPodSelection, @NonNull SwipeRefreshLayout swpPodSelection,
      @NonNull TextView tvPodSelectionNull) {
    this.rootView = rootView;
    this.rcyPodSelection = rcyPodSelection;
    this.swpPodSelection = swpPodSelection;
    this.tvPodSelectionNull = tvPodSelectionNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpChaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpChaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout root, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sp_chase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpChaseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // Order matters for the error: with rcy_pod_selection present and both later ids missing,
      // the message names swp_pod_selection.
      id = R.id.rcy_pod_selection;
      RecyclerView rcyPodSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSelection == null) {
        break missingId;
      }

      id = R.id.swp_pod_selection;
      SwipeRefreshLayout swpPodSelection = ViewBindings.findChildViewById(rootView, id);
      if (swpPodSelection == null) {
        break missingId;
      }

      id = R.id.tv_pod_selection_null;
      TextView tvPodSelectionNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPodSelectionNull == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentSpChaseBinding((LinearLayout) rootView, rcyPodSelection, swpPodSelection,
          tvPodSelectionNull);
    }
    // Only a break reaches here, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
