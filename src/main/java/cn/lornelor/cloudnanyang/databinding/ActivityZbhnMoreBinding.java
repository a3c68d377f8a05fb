/*
 * Binds a LinearLayout-rooted layout with four required views: a RecyclerView, a
 * SwipeRefreshLayout, a TitleLayout and a TextView. bind checks the ids in field order and returns
 * a binding only when all four are found under the root. Otherwise it throws, naming the first id
 * that was missing.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityZbhnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyPodSelection;

  @NonNull
  public final SwipeRefreshLayout swpPodSelection;

  @NonNull
  public final TitleLayout titlePodSelection;

  @NonNull
  public final TextView tvPodSelectionNull;

  private ActivityZbhnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyPodSelection, @NonNull SwipeRefreshLayout swpPodSelection,
      @NonNull TitleLayout titlePodSelection, @NonNull TextView tvPodSelectionNull) {
    this.rootView = rootView;
    this.rcyPodSelection = rcyPodSelection;
    this.swpPodSelection = swpPodSelection;
    this.titlePodSelection = titlePodSelection;
    this.tvPodSelectionNull = tvPodSelectionNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZbhnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZbhnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root itself, which is what
    // bind needs. addView then attaches it only on request, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_zbhn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZbhnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows field order, not view nesting. findChildViewById searches the root's
      // descendants at any depth, so a view nested inside another bound view is still found.
      RecyclerView rcyPodSelection = ViewBindings.findChildViewById(rootView, R.id.rcy_pod_selection);
      if (rcyPodSelection == null) {
        id = R.id.rcy_pod_selection;
        break missingId;
      }
      SwipeRefreshLayout swpPodSelection = ViewBindings.findChildViewById(rootView, R.id.swp_pod_selection);
      if (swpPodSelection == null) {
        id = R.id.swp_pod_selection;
        break missingId;
      }
      TitleLayout titlePodSelection = ViewBindings.findChildViewById(rootView, R.id.title_pod_selection);
      if (titlePodSelection == null) {
        id = R.id.title_pod_selection;
        break missingId;
      }
      TextView tvPodSelectionNull = ViewBindings.findChildViewById(rootView, R.id.tv_pod_selection_null);
      if (tvPodSelectionNull == null) {
        id = R.id.tv_pod_selection_null;
        break missingId;
      }
      // The cast needs a LinearLayout root. Any other root type fails here with ClassCastException
      // after all four lookups have succeeded.
      return new ActivityZbhnMoreBinding((LinearLayout) rootView, rcyPodSelection, swpPodSelection,
          titlePodSelection, tvPodSelectionNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
