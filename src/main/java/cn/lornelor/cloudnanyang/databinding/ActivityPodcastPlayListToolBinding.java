/*
 * Binds the activity_podcast_play_list_tool layout, whose CoordinatorLayout root holds an app bar
 * and two included layouts exposed as nested binding objects of this package. bind finds app_bar,
 * then finds each include's root view and hands it to that nested class's bind, so the included
 * layouts are checked in the same pass. Either all three succeed and the object is built, or a
 * NullPointerException names the first id that failed.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPodcastPlayListToolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ActivityPodcastPlayListToolbarCloseBinding includeToolbarClose;

  @NonNull
  public final ActivityPodcastPlayListToolbarOpenBinding includeToolbarOpen;

  private ActivityPodcastPlayListToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ActivityPodcastPlayListToolbarCloseBinding includeToolbarClose,
      @NonNull ActivityPodcastPlayListToolbarOpenBinding includeToolbarOpen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeToolbarClose = includeToolbarClose;
    this.includeToolbarOpen = includeToolbarOpen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayListToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayListToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_podcast_play_list_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayListToolBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Ids are tried in source order and the first failure wins. Example: with app_bar present and
    // include_toolbar_close absent, id is left at R.id.include_toolbar_close and
    // include_toolbar_open is never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      // Binding the include at once means a view missing inside it throws from the nested bind
      // with that inner id, before include_toolbar_open is looked up.
      ActivityPodcastPlayListToolbarCloseBinding binding_includeToolbarClose = ActivityPodcastPlayListToolbarCloseBinding.bind(includeToolbarClose);

      id = R.id.include_toolbar_open;
      View includeToolbarOpen = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarOpen == null) {
        break missingId;
      }
      // The nested binding's root is the view found under include_toolbar_open, not this class's
      // CoordinatorLayout.
      ActivityPodcastPlayListToolbarOpenBinding binding_includeToolbarOpen = ActivityPodcastPlayListToolbarOpenBinding.bind(includeToolbarOpen);

      return new ActivityPodcastPlayListToolBinding((CoordinatorLayout) rootView, appBar,
          binding_includeToolbarClose, binding_includeToolbarOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
