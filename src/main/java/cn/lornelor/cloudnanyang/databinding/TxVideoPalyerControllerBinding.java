/*
 * Gives typed access to the views of the tx_video_palyer_controller layout, so callers read a
 * field instead of searching the tree each time. Both inflate overloads build the tree and pass
 * its root to bind. bind finds thirty-two child views in a fixed order and hands them, with the
 * root, to the private constructor. The object holds only final references, so it is filled once
 * and then only read. If any required id is missing, bind throws before an object exists.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Can only be created through bind, directly or by way of inflate, so every instance has passed
 * the check that all listed views exist.
 */
public final class TxVideoPalyerControllerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once in the constructor and cannot be null, because bind stops
   * on the first null lookup before construction.
   */
  @NonNull
  public final FrameLayout backimg;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final LinearLayout batteryTime;

  @NonNull
  public final TextView bofangSum;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView centerStart;

  @NonNull
  public final LinearLayout changeBrightness;

  @NonNull
  public final ProgressBar changeBrightnessProgress;

  @NonNull
  public final LinearLayout changePosition;

  @NonNull
  public final TextView changePositionCurrent;

  @NonNull
  public final ProgressBar changePositionProgress;

  @NonNull
  public final LinearLayout changeVolume;

  @NonNull
  public final ProgressBar changeVolumeProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final LinearLayout completed;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBackimg;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView replay;

  @NonNull
  public final ImageView restartOrPause;

  @NonNull
  public final TextView retry;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  /**
   * Private so that no caller can build an instance with null or mismatched views; bind supplies
   * the arguments in declaration order.
   */
  private TxVideoPalyerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backimg, @NonNull ImageView battery, @NonNull LinearLayout batteryTime,
      @NonNull TextView bofangSum, @NonNull LinearLayout bottom, @NonNull ImageView centerStart,
      @NonNull LinearLayout changeBrightness, @NonNull ProgressBar changeBrightnessProgress,
      @NonNull LinearLayout changePosition, @NonNull TextView changePositionCurrent,
      @NonNull ProgressBar changePositionProgress, @NonNull LinearLayout changeVolume,
      @NonNull ProgressBar changeVolumeProgress, @NonNull TextView clarity,
      @NonNull LinearLayout completed, @NonNull TextView duration, @NonNull LinearLayout error,
      @NonNull ImageView fullScreen, @NonNull ImageView image, @NonNull ImageView imageBackimg,
      @NonNull TextView length, @NonNull TextView loadText, @NonNull LinearLayout loading,
      @NonNull TextView position, @NonNull TextView replay, @NonNull ImageView restartOrPause,
      @NonNull TextView retry, @NonNull SeekBar seek, @NonNull TextView share,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.battery = battery;
    this.batteryTime = batteryTime;
    this.bofangSum = bofangSum;
    this.bottom = bottom;
    this.centerStart = centerStart;
    this.changeBrightness = changeBrightness;
    this.changeBrightnessProgress = changeBrightnessProgress;
    this.changePosition = changePosition;
    this.changePositionCurrent = changePositionCurrent;
    this.changePositionProgress = changePositionProgress;
    this.changeVolume = changeVolume;
    this.changeVolumeProgress = changeVolumeProgress;
    this.clarity = clarity;
    this.completed = completed;
    this.duration = duration;
    this.error = error;
    this.fullScreen = fullScreen;
    this.image = image;
    this.imageBackimg = imageBackimg;
    this.length = length;
    this.loadText = loadText;
    this.loading = loading;
    this.position = position;
    this.replay = replay;
    this.restartOrPause = restartOrPause;
    this.retry = retry;
    this.seek = seek;
    this.share = share;
    this.time = time;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static TxVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it, while attaching is
   * handled separately below.
   */
  @NonNull
  public static TxVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.tx_video_palyer_controller, parent, false);
    // With attachToParent true and parent null, the addView call throws NullPointerException
    // despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, such as one built by another inflater or obtained
   * from a dialog or adapter. Each child is found through ViewBindings.findChildViewById under
   * rootView, and the first null ends the search.
   */
  @NonNull
  public static TxVideoPalyerControllerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the first missing view can be reported.
    int id;
    // The labeled block acts as a single exit: every break jumps past the return to the throw
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so the first missing id in that order decides the message. For
      // example, if both battery and seek are absent, battery is reported and seek is never
      // searched.
      id = R.id.backimg;
      FrameLayout backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_time;
      LinearLayout batteryTime = ViewBindings.findChildViewById(rootView, id);
      if (batteryTime == null) {
        break missingId;
      }

      id = R.id.bofang_sum;
      TextView bofangSum = ViewBindings.findChildViewById(rootView, id);
      if (bofangSum == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center_start;
      ImageView centerStart = ViewBindings.findChildViewById(rootView, id);
      if (centerStart == null) {
        break missingId;
      }

      id = R.id.change_brightness;
      LinearLayout changeBrightness = ViewBindings.findChildViewById(rootView, id);
      if (changeBrightness == null) {
        break missingId;
      }

      id = R.id.change_brightness_progress;
      ProgressBar changeBrightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeBrightnessProgress == null) {
        break missingId;
      }

      id = R.id.change_position;
      LinearLayout changePosition = ViewBindings.findChildViewById(rootView, id);
      if (changePosition == null) {
        break missingId;
      }

      id = R.id.change_position_current;
      TextView changePositionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePositionCurrent == null) {
        break missingId;
      }

      id = R.id.change_position_progress;
      ProgressBar changePositionProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePositionProgress == null) {
        break missingId;
      }

      id = R.id.change_volume;
      LinearLayout changeVolume = ViewBindings.findChildViewById(rootView, id);
      if (changeVolume == null) {
        break missingId;
      }

      id = R.id.change_volume_progress;
      ProgressBar changeVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.completed;
      LinearLayout completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_backimg;
      ImageView imageBackimg = ViewBindings.findChildViewById(rootView, id);
      if (imageBackimg == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.restart_or_pause;
      ImageView restartOrPause = ViewBindings.findChildViewById(rootView, id);
      if (restartOrPause == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; the root cast happens here,
      // after the children are checked.
      return new TxVideoPalyerControllerBinding((RelativeLayout) rootView, backimg, battery,
          batteryTime, bofangSum, bottom, centerStart, changeBrightness, changeBrightnessProgress,
          changePosition, changePositionCurrent, changePositionProgress, changeVolume,
          changeVolumeProgress, clarity, completed, duration, error, fullScreen, image, imageBackimg,
          length, loadText, loading, position, replay, restartOrPause, retry, seek, share, time,
          title, top);
    }
    // Turns the numeric id into its resource name of the form package:id/entry. For example, a
    // missing R.id.seek gives a name ending in id/seek, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of a null return, so the failure is raised where the
    // layout and this class disagree rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
