/*
 * Gives typed access to the four required children of the list-more layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind checks
 * rcy_pod_selection, swp_pod_selection, title_pod_selection and tv_pod_selection_null in that
 * order, and either returns a fully filled instance or throws for the first one that is absent.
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

public final class ActivitySpListMoreBinding implements ViewBinding {
  /**
   * The layout root, reached by casting in bind rather than by an id lookup, since
   * findChildViewById searches only the root's children.
   */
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

  private ActivitySpListMoreBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySpListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as this layout's own root, so bind searches from
    // the right view; attaching happens below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sp_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpListMoreBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the code after the block can report which view
    // was absent.
    missingId: {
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

      id = R.id.title_pod_selection;
      TitleLayout titlePodSelection = ViewBindings.findChildViewById(rootView, id);
      if (titlePodSelection == null) {
        break missingId;
      }

      id = R.id.tv_pod_selection_null;
      TextView tvPodSelectionNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPodSelectionNull == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type,
      // even when all four children were found.
      return new ActivitySpListMoreBinding((LinearLayout) rootView, rcyPodSelection,
          swpPodSelection, titlePodSelection, tvPodSelectionNull);
    }
    // Example: a layout that lacks only tv_pod_selection_null passes the first three checks and
    // fails here, with that view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
