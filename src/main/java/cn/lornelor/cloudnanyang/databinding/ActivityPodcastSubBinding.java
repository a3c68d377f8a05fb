/*
 * Gives typed access to the views of R.layout.activity_podcast_sub: a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout, a TitleLayout and a TextView. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each child by id and either returns a
 * binding holding all four or throws with the name of the first one absent. After that, the public
 * final fields give direct typed access with no further lookups.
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

/**
 * Instances come only from bind, since the constructor is private, so every field of a binding
 * that exists is non-null.
 */
public final class ActivityPodcastSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyPodSub;

  @NonNull
  public final SwipeRefreshLayout swpPodSub;

  @NonNull
  public final TitleLayout titlePodSub;

  @NonNull
  public final TextView tvPodSelectionNull;

  private ActivityPodcastSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyPodSub,
      @NonNull SwipeRefreshLayout swpPodSub, @NonNull TitleLayout titlePodSub,
      @NonNull TextView tvPodSelectionNull) {
    this.rootView = rootView;
    this.rcyPodSub = rcyPodSub;
    this.swpPodSub = swpPodSub;
    this.titlePodSub = titlePodSub;
    this.tvPodSelectionNull = tvPodSelectionNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout parameters
   * suited to that parent without being added to it. The root is added by hand only when
   * attachToParent is true, and that calls addView on parent, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityPodcastSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_podcast_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order rcy_pod_sub, swp_pod_sub, title_pod_sub, tv_pod_selection_null, so a
   * layout lacking both the list and the title reports only rcy_pod_sub. The root must be a
   * LinearLayout, or the cast in the return fails.
   */
  @NonNull
  public static ActivityPodcastSubBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rcy_pod_sub;
      RecyclerView rcyPodSub = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSub == null) {
        break missingId;
      }

      id = R.id.swp_pod_sub;
      SwipeRefreshLayout swpPodSub = ViewBindings.findChildViewById(rootView, id);
      if (swpPodSub == null) {
        break missingId;
      }

      id = R.id.title_pod_sub;
      TitleLayout titlePodSub = ViewBindings.findChildViewById(rootView, id);
      if (titlePodSub == null) {
        break missingId;
      }

      id = R.id.tv_pod_selection_null;
      TextView tvPodSelectionNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPodSelectionNull == null) {
        break missingId;
      }

      return new ActivityPodcastSubBinding((LinearLayout) rootView, rcyPodSub, swpPodSub,
          titlePodSub, tvPodSelectionNull);
    }
    // For an absent swp_pod_sub, id still holds R.id.swp_pod_sub here, and getResourceName turns
    // it into a name of the form package:id/swp_pod_sub for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
