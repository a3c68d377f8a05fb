/*
 * Binds each ID-bearing view of the uservideoview_layout resource to a typed final field so
 * callers can reach them without repeated lookups. Callers get an instance from one of the two
 * inflate methods, which build the view tree from that resource and pass it to bind, or they call
 * bind directly on a tree inflated elsewhere. bind resolves every child ID in a fixed order, stops
 * at the first one it cannot find and throws, and otherwise hands all the views to the private
 * constructor, so every field of a returned instance is set. The root must be a RelativeLayout and
 * is stored twice, as rootView for getRoot and as the public root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;

/**
 * Fields are final and assigned once in the private constructor, so a binding stays tied to the
 * one view tree it was built from; inflating again produces a new binding.
 */
public final class UservideoviewLayoutBinding implements ViewBinding {
  /**
   * Held privately so getRoot can return it as a RelativeLayout, a narrower type than the View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final ImageView biliAnim;

  @NonNull
  public final TextView bofangError;

  @NonNull
  public final ImageView bottomFullscreen;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomLove;

  @NonNull
  public final ImageView bottomPlay;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout fufeiRelative;

  @NonNull
  public final TextView fufeiText01;

  @NonNull
  public final TextView fufeiText02;

  @NonNull
  public final TextView fufeiText03;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView rightPlay;

  /**
   * Set from the root itself rather than from an ID lookup, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as the app's PlayerSeekBar; if the view under this ID is of another class, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final PlayerSeekBar seekbar;

  @NonNull
  public final LinearLayout seekinfocontainer;

  @NonNull
  public final ImageView userBack;

  @NonNull
  public final ImageView userPlayer;

  @NonNull
  public final SurfaceView videoview;

  private UservideoviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull ImageView biliAnim, @NonNull TextView bofangError,
      @NonNull ImageView bottomFullscreen, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView bottomLove, @NonNull ImageView bottomPlay, @NonNull ImageView errorImage,
      @NonNull RelativeLayout fufeiRelative, @NonNull TextView fufeiText01,
      @NonNull TextView fufeiText02, @NonNull TextView fufeiText03, @NonNull FrameLayout liveLayout,
      @NonNull TextView musicDuration, @NonNull TextView musicDurationPlayed,
      @NonNull ProgressBar progressbar, @NonNull ImageView rightPlay, @NonNull RelativeLayout root,
      @NonNull PlayerSeekBar seekbar, @NonNull LinearLayout seekinfocontainer,
      @NonNull ImageView userBack, @NonNull ImageView userPlayer, @NonNull SurfaceView videoview) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.biliAnim = biliAnim;
    this.bofangError = bofangError;
    this.bottomFullscreen = bottomFullscreen;
    this.bottomLayout = bottomLayout;
    this.bottomLove = bottomLove;
    this.bottomPlay = bottomPlay;
    this.errorImage = errorImage;
    this.fufeiRelative = fufeiRelative;
    this.fufeiText01 = fufeiText01;
    this.fufeiText02 = fufeiText02;
    this.fufeiText03 = fufeiText03;
    this.liveLayout = liveLayout;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.progressbar = progressbar;
    this.rightPlay = rightPlay;
    this.root = root;
    this.seekbar = seekbar;
    this.seekinfocontainer = seekinfocontainer;
    this.userBack = userBack;
    this.userPlayer = userPlayer;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UservideoviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UservideoviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; parent only supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.uservideoview_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    // The view is already in parent by now, so if bind throws it stays attached.
    return bind(root);
  }

  @NonNull
  public static UservideoviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the ID being sought, so when a search fails and breaks out,
    // id still names that view for the message below. Searches run in field order: if both
    // bottom_love and videoview are absent, only bottom_love is reported.
    missingId: {
      id = R.id.backimg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null on a miss; the result is cast to the local's type as it is assigned.
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.bili_anim;
      ImageView biliAnim = ViewBindings.findChildViewById(rootView, id);
      if (biliAnim == null) {
        break missingId;
      }

      id = R.id.bofang_error;
      TextView bofangError = ViewBindings.findChildViewById(rootView, id);
      if (bofangError == null) {
        break missingId;
      }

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

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.fufei_relative;
      RelativeLayout fufeiRelative = ViewBindings.findChildViewById(rootView, id);
      if (fufeiRelative == null) {
        break missingId;
      }

      id = R.id.fufei_text_01;
      TextView fufeiText01 = ViewBindings.findChildViewById(rootView, id);
      if (fufeiText01 == null) {
        break missingId;
      }

      id = R.id.fufei_text_02;
      TextView fufeiText02 = ViewBindings.findChildViewById(rootView, id);
      if (fufeiText02 == null) {
        break missingId;
      }

      id = R.id.fufei_text_03;
      TextView fufeiText03 = ViewBindings.findChildViewById(rootView, id);
      if (fufeiText03 == null) {
        break missingId;
      }

      id = R.id.live_layout;
      FrameLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.right_play;
      ImageView rightPlay = ViewBindings.findChildViewById(rootView, id);
      if (rightPlay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a ViewGroup root that is not a RelativeLayout throws
      // ClassCastException here, but only after the 17 lookups above have all succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.user_back;
      ImageView userBack = ViewBindings.findChildViewById(rootView, id);
      if (userBack == null) {
        break missingId;
      }

      id = R.id.user_player;
      ImageView userPlayer = ViewBindings.findChildViewById(rootView, id);
      if (userPlayer == null) {
        break missingId;
      }

      id = R.id.videoview;
      SurfaceView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; rootView is passed twice, as the private
      // rootView and as the public root field.
      return new UservideoviewLayoutBinding((RelativeLayout) rootView, backimg, biliAnim,
          bofangError, bottomFullscreen, bottomLayout, bottomLove, bottomPlay, errorImage,
          fufeiRelative, fufeiText01, fufeiText02, fufeiText03, liveLayout, musicDuration,
          musicDurationPlayed, progressbar, rightPlay, root, seekbar, seekinfocontainer, userBack,
          userPlayer, videoview);
    }
    // Only a break reaches this line, because the block ends in a return; getResourceName turns
    // the int ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
