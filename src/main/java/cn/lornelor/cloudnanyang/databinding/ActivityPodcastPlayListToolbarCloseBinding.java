/*
 * Binds the activity_podcast_play_list_toolbar_close layout, a RelativeLayout root with a
 * background view, three ImageViews and two TextViews, into final public fields. It is used on its
 * own through inflate, or through bind on the view that ActivityPodcastPlayListToolBinding finds
 * under include_toolbar_close, so these checks also run whenever that outer layout is bound.
 * Either every field is set or bind throws a NullPointerException naming the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityPodcastPlayListToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgToolbarClose;

  @NonNull
  public final ImageView imgPodcastPlayListBackC;

  @NonNull
  public final ImageView imgPodcastPlayListChannelNameC;

  @NonNull
  public final ImageView imgPodcastPlayListMoreC;

  @NonNull
  public final TextView tvPodcastPlayListChannelNameC;

  @NonNull
  public final TextView tvPodcastPlayListChannelSubscribeC;

  /**
   * Private constructor: instances come only from bind, after every argument has been
   * null-checked.
   */
  private ActivityPodcastPlayListToolbarCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarClose, @NonNull ImageView imgPodcastPlayListBackC,
      @NonNull ImageView imgPodcastPlayListChannelNameC,
      @NonNull ImageView imgPodcastPlayListMoreC,
      @NonNull TextView tvPodcastPlayListChannelNameC,
      @NonNull TextView tvPodcastPlayListChannelSubscribeC) {
    this.rootView = rootView;
    this.bgToolbarClose = bgToolbarClose;
    this.imgPodcastPlayListBackC = imgPodcastPlayListBackC;
    this.imgPodcastPlayListChannelNameC = imgPodcastPlayListChannelNameC;
    this.imgPodcastPlayListMoreC = imgPodcastPlayListMoreC;
    this.tvPodcastPlayListChannelNameC = tvPodcastPlayListChannelNameC;
    this.tvPodcastPlayListChannelSubscribeC = tvPodcastPlayListChannelSubscribeC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached in every case and added afterwards only when attachToParent
    // is true, which then calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_podcast_play_list_toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayListToolbarCloseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup leaves id at the id just tried and jumps past the constructor. Example:
    // if bg_toolbar_close and img_podcast_play_list_back_c exist but
    // img_podcast_play_list_channel_name_c does not, the message names
    // img_podcast_play_list_channel_name_c and the remaining three ids go unchecked.
    missingId: {
      id = R.id.bg_toolbar_close;
      View bgToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbarClose == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_back_c;
      // The found view is cast to ImageView on assignment, so a view of another class under this
      // id raises ClassCastException instead of the missing-view exception.
      ImageView imgPodcastPlayListBackC = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListBackC == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_channel_name_c;
      ImageView imgPodcastPlayListChannelNameC = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListChannelNameC == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_more_c;
      ImageView imgPodcastPlayListMoreC = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListMoreC == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_name_c;
      TextView tvPodcastPlayListChannelNameC = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelNameC == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_subscribe_c;
      TextView tvPodcastPlayListChannelSubscribeC = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelSubscribeC == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new ActivityPodcastPlayListToolbarCloseBinding((RelativeLayout) rootView,
          bgToolbarClose, imgPodcastPlayListBackC, imgPodcastPlayListChannelNameC,
          imgPodcastPlayListMoreC, tvPodcastPlayListChannelNameC,
          tvPodcastPlayListChannelSubscribeC);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
