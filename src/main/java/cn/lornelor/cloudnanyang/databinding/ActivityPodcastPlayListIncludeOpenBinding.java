/*
 * Holds typed references to the views of the activity_podcast_play_list_include_open layout so
 * callers use fields instead of repeated id lookups. inflate builds the tree from that layout and
 * passes its root to bind, and bind can also be called alone on an existing tree. bind searches
 * for six child ids in a fixed order and either constructs the object with all of them or throws,
 * so no field of a returned instance is null.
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

public final class ActivityPodcastPlayListIncludeOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final ImageView imgPodcastPlayListChannelName;

  @NonNull
  public final TextView tvPodcastPlayListChannelName;

  @NonNull
  public final TextView tvPodcastPlayListChannelNum;

  @NonNull
  public final TextView tvPodcastPlayListChannelPs;

  @NonNull
  public final TextView tvPodcastPlayListChannelSubscribe;

  private ActivityPodcastPlayListIncludeOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgContent, @NonNull ImageView imgPodcastPlayListChannelName,
      @NonNull TextView tvPodcastPlayListChannelName,
      @NonNull TextView tvPodcastPlayListChannelNum,
      @NonNull TextView tvPodcastPlayListChannelPs,
      @NonNull TextView tvPodcastPlayListChannelSubscribe) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.imgPodcastPlayListChannelName = imgPodcastPlayListChannelName;
    this.tvPodcastPlayListChannelName = tvPodcastPlayListChannelName;
    this.tvPodcastPlayListChannelNum = tvPodcastPlayListChannelNum;
    this.tvPodcastPlayListChannelPs = tvPodcastPlayListChannelPs;
    this.tvPodcastPlayListChannelSubscribe = tvPodcastPlayListChannelSubscribe;
  }

  /**
   * Returns the exact RelativeLayout that bind received, typed as RelativeLayout rather than View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayListIncludeOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayListIncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without adding it yet. addView then runs only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast_play_list_include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayListIncludeOpenBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, and id still
    // holds the last id tried, which is the missing one. Example: if bg_content is found but
    // img_podcast_play_list_channel_name is not, id equals R.id.img_podcast_play_list_channel_name
    // and the later views are never searched.
    missingId: {
      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_list_channel_name;
      ImageView imgPodcastPlayListChannelName = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayListChannelName == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_name;
      TextView tvPodcastPlayListChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelName == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_num;
      TextView tvPodcastPlayListChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelNum == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_ps;
      TextView tvPodcastPlayListChannelPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelPs == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_list_channel_subscribe;
      TextView tvPodcastPlayListChannelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayListChannelSubscribe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPodcastPlayListIncludeOpenBinding((RelativeLayout) rootView, bgContent,
          imgPodcastPlayListChannelName, tvPodcastPlayListChannelName, tvPodcastPlayListChannelNum,
          tvPodcastPlayListChannelPs, tvPodcastPlayListChannelSubscribe);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
