/*
 * Gives typed access to eight views of the fragmentuservideoview_layout layout: fullscreen, love
 * and play ImageViews, two duration TextViews, a PlayerSeekBar, and the RelativeLayout and
 * LinearLayout that contain them. Callers get an instance through inflate, which builds the tree
 * and defers to bind, or by calling bind directly on a view that is already inflated. bind
 * performs eight lookups in a fixed sequence and either returns a binding with every field set or
 * throws, naming the first absent ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;

public final class FragmentuservideoviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomFullscreen;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomLove;

  @NonNull
  public final ImageView bottomPlay;

  /**
   * musicDuration and musicDurationPlayed are separate TextViews looked up under music_duration
   * and music_duration_played; if the layout swapped those IDs, bind would not notice, since both
   * views have the same type.
   */
  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  /**
   * Typed as the app's PlayerSeekBar; if the layout declares a plain SeekBar under this ID, bind
   * fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final PlayerSeekBar seekbar;

  @NonNull
  public final LinearLayout seekinfocontainer;

  private FragmentuservideoviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomFullscreen, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView bottomLove, @NonNull ImageView bottomPlay,
      @NonNull TextView musicDuration, @NonNull TextView musicDurationPlayed,
      @NonNull PlayerSeekBar seekbar, @NonNull LinearLayout seekinfocontainer) {
    this.rootView = rootView;
    this.bottomFullscreen = bottomFullscreen;
    this.bottomLayout = bottomLayout;
    this.bottomLove = bottomLove;
    this.bottomPlay = bottomPlay;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.seekbar = seekbar;
    this.seekinfocontainer = seekinfocontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentuservideoviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentuservideoviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever attachToParent says; the flag is applied afterwards through
    // addView.
    View root = inflater.inflate(R.layout.fragmentuservideoview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentuservideoviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit: break skips the constructor
    // call and falls through to the throw, with id holding the ID being sought. For example, if
    // bottom_love is missing, id equals R.id.bottom_love when the block exits, so the message
    // names that resource.
    missingId: {
      id = R.id.bottom_fullscreen;
      ImageView bottomFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomFullscreen == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_love;
      ImageView bottomLove = ViewBindings.findChildViewById(rootView, id);
      if (bottomLove == null) {
        break missingId;
      }

      id = R.id.bottom_play;
      ImageView bottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlay == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.seekbar;
      PlayerSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekinfocontainer;
      LinearLayout seekinfocontainer = ViewBindings.findChildViewById(rootView, id);
      if (seekinfocontainer == null) {
        break missingId;
      }

      return new FragmentuservideoviewLayoutBinding((RelativeLayout) rootView, bottomFullscreen,
          bottomLayout, bottomLove, bottomPlay, musicDuration, musicDurationPlayed, seekbar,
          seekinfocontainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
