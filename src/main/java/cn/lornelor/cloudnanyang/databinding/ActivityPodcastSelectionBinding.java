/*
 * Binds the activity_podcast_selection layout, a LinearLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, the app's TitleLayout and a TextView, into final fields. inflate creates the tree
 * from the layout and passes its root to bind. bind finds the four ids in order and either builds
 * the object or throws, so a returned instance has no null field.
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

public final class ActivityPodcastSelectionBinding implements ViewBinding {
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

  private ActivityPodcastSelectionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root and not
    // parent. addView follows only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup searches the whole subtree under each child of the root, so the list is found
    // even if it sits inside the refresh container. Example: with only tv_pod_selection_null
    // missing, the three earlier lookups succeed and the message names tv_pod_selection_null.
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

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityPodcastSelectionBinding((LinearLayout) rootView, rcyPodSelection,
          swpPodSelection, titlePodSelection, tvPodSelectionNull);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
