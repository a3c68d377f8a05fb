/*
 * Binds the autoview_layout tree, whose LinearLayout root holds four image views, a PlayerSeekBar
 * and four text views, each exposed as a final field. The inflate overloads inflate the layout and
 * delegate to bind. bind first casts the root, then finds the nine children by id in a fixed order
 * and builds the holder only if none is missing. The root is stored twice, as rootView for getRoot
 * and as autoRoot, and both refer to the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;

public final class AutoviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not look this up by id. It sets it to the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout autoRoot;

  @NonNull
  public final ImageView imgAutoPodcastPlayLast;

  @NonNull
  public final ImageView imgAutoPodcastPlayNext;

  @NonNull
  public final ImageView imgAutoPodcastPlayPlay;

  @NonNull
  public final ImageView imgAutoPodcastPlaySpeed;

  /**
   * PlayerSeekBar is a project class. The lookup's generic result is cast to it on assignment, so
   * a different view type under this id throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final PlayerSeekBar seekAutoPodcastPlayTitleProgress;

  @NonNull
  public final TextView tvAutoPodcastPlayList;

  @NonNull
  public final TextView tvAutoPodcastPlayTimeEnd;

  @NonNull
  public final TextView tvAutoPodcastPlayTimeLeft;

  @NonNull
  public final TextView tvAutoPodcastPlayTiming;

  private AutoviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout autoRoot,
      @NonNull ImageView imgAutoPodcastPlayLast, @NonNull ImageView imgAutoPodcastPlayNext,
      @NonNull ImageView imgAutoPodcastPlayPlay, @NonNull ImageView imgAutoPodcastPlaySpeed,
      @NonNull PlayerSeekBar seekAutoPodcastPlayTitleProgress,
      @NonNull TextView tvAutoPodcastPlayList, @NonNull TextView tvAutoPodcastPlayTimeEnd,
      @NonNull TextView tvAutoPodcastPlayTimeLeft, @NonNull TextView tvAutoPodcastPlayTiming) {
    this.rootView = rootView;
    this.autoRoot = autoRoot;
    this.imgAutoPodcastPlayLast = imgAutoPodcastPlayLast;
    this.imgAutoPodcastPlayNext = imgAutoPodcastPlayNext;
    this.imgAutoPodcastPlayPlay = imgAutoPodcastPlayPlay;
    this.imgAutoPodcastPlaySpeed = imgAutoPodcastPlaySpeed;
    this.seekAutoPodcastPlayTitleProgress = seekAutoPodcastPlayTitleProgress;
    this.tvAutoPodcastPlayList = tvAutoPodcastPlayList;
    this.tvAutoPodcastPlayTimeEnd = tvAutoPodcastPlayTimeEnd;
    this.tvAutoPodcastPlayTimeLeft = tvAutoPodcastPlayTimeLeft;
    this.tvAutoPodcastPlayTiming = tvAutoPodcastPlayTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the parent only shapes the layout params. The returned
    // view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.autoview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here before any child is checked.
      LinearLayout autoRoot = (LinearLayout) rootView;

      id = R.id.img_auto_podcast_play_last;
      ImageView imgAutoPodcastPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPodcastPlayLast == null) {
        break missingId;
      }

      id = R.id.img_auto_podcast_play_next;
      ImageView imgAutoPodcastPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPodcastPlayNext == null) {
        break missingId;
      }

      id = R.id.img_auto_podcast_play_play;
      ImageView imgAutoPodcastPlayPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPodcastPlayPlay == null) {
        break missingId;
      }

      id = R.id.img_auto_podcast_play_speed;
      ImageView imgAutoPodcastPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPodcastPlaySpeed == null) {
        break missingId;
      }

      id = R.id.seek_auto_podcast_play_title_progress;
      PlayerSeekBar seekAutoPodcastPlayTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoPodcastPlayTitleProgress == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_list;
      TextView tvAutoPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayList == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_time_end;
      TextView tvAutoPodcastPlayTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_time_left;
      TextView tvAutoPodcastPlayTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_auto_podcast_play_timing;
      TextView tvAutoPodcastPlayTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPodcastPlayTiming == null) {
        break missingId;
      }

      // Four ImageViews and four TextViews share types, so their argument order must match the
      // constructor exactly, because the compiler would not catch a swap.
      return new AutoviewLayoutBinding((LinearLayout) rootView, autoRoot, imgAutoPodcastPlayLast,
          imgAutoPodcastPlayNext, imgAutoPodcastPlayPlay, imgAutoPodcastPlaySpeed,
          seekAutoPodcastPlayTitleProgress, tvAutoPodcastPlayList, tvAutoPodcastPlayTimeEnd,
          tvAutoPodcastPlayTimeLeft, tvAutoPodcastPlayTiming);
    }
    // Example: if only tv_auto_podcast_play_timing is absent, the eight earlier lookups pass, id
    // still holds that id, and the message ends in id/tv_auto_podcast_play_timing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
