/*
 * Gives typed, non-null access to the activity_more layout, whose root is a LinearLayout holding a
 * RecyclerView, a SwipeRefreshLayout, a TitleLayout and a TextView. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up the four children in a fixed order
 * and, if all are found, stores them with the root through the private constructor. Otherwise it
 * throws an exception naming the first absent id, so a binding never exists with a null field.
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

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root here is a LinearLayout. getRoot returns that type, and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four public view fields are assigned once, in the constructor, and cannot change
   * afterwards.
   */
  @NonNull
  public final RecyclerView rcyPodSelection;

  @NonNull
  public final SwipeRefreshLayout swpPodSelection;

  @NonNull
  public final TitleLayout titlePodSelection;

  @NonNull
  public final TextView tvPodSelectionNull;

  private ActivityMoreBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root is returned directly. When attachToParent is
    // true the root is added manually on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. With swp_pod_selection and tv_pod_selection_null both
    // missing, the exception names swp_pod_selection and the last lookup never runs.
    missingId: {
      id = R.id.rcy_pod_selection;
      RecyclerView rcyPodSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSelection == null) {
        break missingId;
      }

      id = R.id.swp_pod_selection;
      // The generic lookup casts to SwipeRefreshLayout, so a view with this id but of another
      // class throws a ClassCastException rather than the missing-view exception.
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

      // Reached only after all four lookups succeed; casting to LinearLayout fails if the layout
      // root has a different type.
      return new ActivityMoreBinding((LinearLayout) rootView, rcyPodSelection, swpPodSelection,
          titlePodSelection, tvPodSelectionNull);
    }
    // The failing id is converted to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
