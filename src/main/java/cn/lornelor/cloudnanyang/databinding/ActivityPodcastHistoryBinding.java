/*
 * Wraps the activity_podcast_history layout in typed fields. Its LinearLayout root holds a
 * CheckBox, two LinearLayouts, a RecyclerView, a TitleLayout and three TextViews. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass it to bind.
 * bind finds each child by id in a fixed order, throws naming the first absent one, and otherwise
 * constructs the binding. Callers then reach the views through the public fields and the root
 * through getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * All fields are final, so a binding stays tied to the views found at bind time.
 */
public final class ActivityPodcastHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxPodHistoryAll;

  @NonNull
  public final LinearLayout linPodHistoryAll;

  @NonNull
  public final LinearLayout linPodHistoryDelete;

  @NonNull
  public final RecyclerView rcyPodHistory;

  @NonNull
  public final TitleLayout titlePodHistory;

  @NonNull
  public final TextView tvPodHistoryDelete;

  @NonNull
  public final TextView tvPodHistoryDis;

  @NonNull
  public final TextView tvPodHistoryNull;

  /**
   * Private and reached only from bind once every lookup succeeded, so each field is non-null.
   */
  private ActivityPodcastHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbxPodHistoryAll, @NonNull LinearLayout linPodHistoryAll,
      @NonNull LinearLayout linPodHistoryDelete, @NonNull RecyclerView rcyPodHistory,
      @NonNull TitleLayout titlePodHistory, @NonNull TextView tvPodHistoryDelete,
      @NonNull TextView tvPodHistoryDis, @NonNull TextView tvPodHistoryNull) {
    this.rootView = rootView;
    this.cbxPodHistoryAll = cbxPodHistoryAll;
    this.linPodHistoryAll = linPodHistoryAll;
    this.linPodHistoryDelete = linPodHistoryDelete;
    this.rcyPodHistory = rcyPodHistory;
    this.titlePodHistory = titlePodHistory;
    this.tvPodHistoryDelete = tvPodHistoryDelete;
    this.tvPodHistoryDis = tvPodHistoryDis;
    this.tvPodHistoryNull = tvPodHistoryNull;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_podcast_history, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup sets id first, so on a break id holds the missing view's id.
    missingId: {
      // Lookups run in this order, so with cbx_pod_history_all and tv_pod_history_null both
      // absent, only cbx_pod_history_all is reported.
      id = R.id.cbx_pod_history_all;
      CheckBox cbxPodHistoryAll = ViewBindings.findChildViewById(rootView, id);
      if (cbxPodHistoryAll == null) {
        break missingId;
      }

      id = R.id.lin_pod_history_all;
      LinearLayout linPodHistoryAll = ViewBindings.findChildViewById(rootView, id);
      if (linPodHistoryAll == null) {
        break missingId;
      }

      id = R.id.lin_pod_history_delete;
      LinearLayout linPodHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (linPodHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rcy_pod_history;
      // Typed as the androidx RecyclerView; a view of an unrelated class with this id makes this
      // assignment throw ClassCastException.
      RecyclerView rcyPodHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodHistory == null) {
        break missingId;
      }

      id = R.id.title_pod_history;
      TitleLayout titlePodHistory = ViewBindings.findChildViewById(rootView, id);
      if (titlePodHistory == null) {
        break missingId;
      }

      id = R.id.tv_pod_history_delete;
      TextView tvPodHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPodHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_pod_history_dis;
      TextView tvPodHistoryDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPodHistoryDis == null) {
        break missingId;
      }

      id = R.id.tv_pod_history_null;
      TextView tvPodHistoryNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPodHistoryNull == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the top element is not a LinearLayout.
      return new ActivityPodcastHistoryBinding((LinearLayout) rootView, cbxPodHistoryAll,
          linPodHistoryAll, linPodHistoryDelete, rcyPodHistory, titlePodHistory, tvPodHistoryDelete,
          tvPodHistoryDis, tvPodHistoryNull);
    }
    // getResourceName yields the package:id/entry form, for example ending in
    // :id/tv_pod_history_dis when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
