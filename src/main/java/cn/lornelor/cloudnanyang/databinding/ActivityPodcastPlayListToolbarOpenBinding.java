/*
 * Binds the activity_podcast_play_list_toolbar_open layout, a RelativeLayout root with a
 * background view and two ImageViews. ActivityPodcastPlayListToolBinding.bind calls this bind on
 * its include_toolbar_open view, and inflate offers a standalone path. Both end in bind, which
 * finds the three ids in order and either builds the object or throws.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityPodcastPlayListToolbarOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgToolbarOpen;

  @NonNull
  public final ImageView imgPodcastPlayListBack;

  @NonNull
  public final ImageView imgPodcastPlayListMore;

  private ActivityPodcastPlayListToolbarOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarOpen, @NonNull ImageView imgPodcastPlayListBack,
      @NonNull ImageView imgPodcastPlayListMore) {
    this.rootView = rootView;
    this.bgToolbarOpen = bgToolbarOpen;
    this.imgPodcastPlayListBack = imgPodcastPlayListBack;
    this.imgPodcastPlayListMore = imgPodcastPlayListMore;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_podcast_play_list_toolbar_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarOpenBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If bg_toolbar_open is present but img_podcast_play_list_back is not, id keeps
    // R.id.img_podcast_play_list_back after the break and img_podcast_play_list_more is never
    // searched.
    missingId: {
      id = R.id.bg_toolbar_open;
      View bgToolbarOpen = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbarOpen == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_back;
      ImageView imgPodcastPlayListBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListBack == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_more;
      ImageView imgPodcastPlayListMore = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListMore == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of any other type throws ClassCastException even
      // when all three children exist.
      return new ActivityPodcastPlayListToolbarOpenBinding((RelativeLayout) rootView, bgToolbarOpen,
          imgPodcastPlayListBack, imgPodcastPlayListMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
