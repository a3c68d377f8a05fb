/*
 * Connects the views of the video player controller layout to typed fields, so callers can reach
 * each control without looking it up again. Callers use either inflate overload, which inflates
 * the layout and passes its root to bind, or call bind on a view tree that already exists. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * It then throws an exception that names that id, so an instance exists only when every lookup
 * succeeded. Every field is final and is set once in the private constructor, and getRoot hands
 * back the root RelativeLayout.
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
 * A view binding class for the layout {@code R.layout.tx_video_palyer_controller1}.
 */
public final class TxVideoPalyerController1Binding implements ViewBinding {
  /**
   * The view that getRoot returns. bind passes the same object here and to the root field, so both
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null in any instance, because bind throws before
   * construction if any lookup returns null. Callers can therefore use these fields without null
   * checks.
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
  public final LinearLayout changeBrightness;

  @NonNull
  public final ProgressBar changeBrightnessProgress;

  @NonNull
  public final LinearLayout changePosition;

  @NonNull
  public final TextView changePositionCurrent;

  @NonNull
  public final TextView changePositionFen;

  @NonNull
  public final ProgressBar changePositionProgress;

  @NonNull
  public final TextView changePositionTotal;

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
  public final ImageView restartOrPauseSmall;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout rlVideocoverGif;

  /**
   * Not found by id: bind casts rootView and passes it in, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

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

  @NonNull
  public final ImageView videocoverGifimg;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * several TextView, LinearLayout and ImageView arguments. Because of that, the argument order in
   * bind must match this list exactly, since swapping two same-typed arguments still compiles.
   */
  private TxVideoPalyerController1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backimg, @NonNull ImageView battery, @NonNull LinearLayout batteryTime,
      @NonNull TextView bofangSum, @NonNull LinearLayout bottom,
      @NonNull LinearLayout changeBrightness, @NonNull ProgressBar changeBrightnessProgress,
      @NonNull LinearLayout changePosition, @NonNull TextView changePositionCurrent,
      @NonNull TextView changePositionFen, @NonNull ProgressBar changePositionProgress,
      @NonNull TextView changePositionTotal, @NonNull LinearLayout changeVolume,
      @NonNull ProgressBar changeVolumeProgress, @NonNull TextView clarity,
      @NonNull LinearLayout completed, @NonNull TextView duration, @NonNull LinearLayout error,
      @NonNull ImageView fullScreen, @NonNull ImageView image, @NonNull ImageView imageBackimg,
      @NonNull TextView length, @NonNull TextView loadText, @NonNull LinearLayout loading,
      @NonNull TextView position, @NonNull TextView replay, @NonNull ImageView restartOrPause,
      @NonNull ImageView restartOrPauseSmall, @NonNull TextView retry,
      @NonNull RelativeLayout rlVideocoverGif, @NonNull RelativeLayout root, @NonNull SeekBar seek,
      @NonNull TextView share, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout top, @NonNull ImageView videocoverGifimg) {
    // Stores each argument once with no checks here. The non-null guarantee comes entirely from
    // bind's lookups.
    this.rootView = rootView;
    this.backimg = backimg;
    this.battery = battery;
    this.batteryTime = batteryTime;
    this.bofangSum = bofangSum;
    this.bottom = bottom;
    this.changeBrightness = changeBrightness;
    this.changeBrightnessProgress = changeBrightnessProgress;
    this.changePosition = changePosition;
    this.changePositionCurrent = changePositionCurrent;
    this.changePositionFen = changePositionFen;
    this.changePositionProgress = changePositionProgress;
    this.changePositionTotal = changePositionTotal;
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
    this.restartOrPauseSmall = restartOrPauseSmall;
    this.retry = retry;
    this.rlVideocoverGif = rlVideocoverGif;
    this.root = root;
    this.seek = seek;
    this.share = share;
    this.time = time;
    this.title = title;
    this.top = top;
    this.videocoverGifimg = videocoverGifimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxVideoPalyerController1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the root of the
    // layout, and the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxVideoPalyerController1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. LayoutInflater returns the parent
    // rather than the inflated view when it attaches, so this keeps root as the layout's own root.
    // Passing the parent still lets the root receive layout params that match that parent.
    View root = inflater.inflate(R.layout.tx_video_palyer_controller1, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, because the code
    // calls addView on the null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails in the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static TxVideoPalyerController1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labelled block used as a jump target. Every failed lookup breaks to the error path after
    // the block, and the success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing, only the first in this
      // order is reported.
      id = R.id.backimg;
      // findChildViewById searches rootView's child views for the id, and the result is assigned
      // to the declared view type without an explicit cast.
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

      id = R.id.change_position_fen;
      TextView changePositionFen = ViewBindings.findChildViewById(rootView, id);
      if (changePositionFen == null) {
        break missingId;
      }

      id = R.id.change_position_progress;
      ProgressBar changePositionProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePositionProgress == null) {
        break missingId;
      }

      id = R.id.change_position_total;
      TextView changePositionTotal = ViewBindings.findChildViewById(rootView, id);
      if (changePositionTotal == null) {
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

      id = R.id.restart_or_pause_small;
      ImageView restartOrPauseSmall = ViewBindings.findChildViewById(rootView, id);
      if (restartOrPauseSmall == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rl_videocover_gif;
      RelativeLayout rlVideocoverGif = ViewBindings.findChildViewById(rootView, id);
      if (rlVideocoverGif == null) {
        break missingId;
      }

      // root has no id lookup. This is a plain cast of rootView, which throws ClassCastException
      // if rootView is not a RelativeLayout. Because the cast comes after the rlVideocoverGif
      // lookup, a missing id listed above it is reported before a wrong root type would be.
      RelativeLayout root = (RelativeLayout) rootView;

      // Example: if the layout lacked the seek view, control breaks out here with id still equal
      // to R.id.seek. The error then names that resource rather than a later one such as share.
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

      // Last lookup. Once it succeeds, every local view is non-null and control reaches the return
      // below.
      id = R.id.videocover_gifimg;
      ImageView videocoverGifimg = ViewBindings.findChildViewById(rootView, id);
      if (videocoverGifimg == null) {
        break missingId;
      }

      // Casts rootView again for the rootView argument and passes the earlier cast as root, so
      // getRoot() and root are the same object. The remaining arguments follow the constructor's
      // parameter order one for one.
      return new TxVideoPalyerController1Binding((RelativeLayout) rootView, backimg, battery,
          batteryTime, bofangSum, bottom, changeBrightness, changeBrightnessProgress,
          changePosition, changePositionCurrent, changePositionFen, changePositionProgress,
          changePositionTotal, changeVolume, changeVolumeProgress, clarity, completed, duration,
          error, fullScreen, image, imageBackimg, length, loadText, loading, position, replay,
          restartOrPause, restartOrPauseSmall, retry, rlVideocoverGif, root, seek, share, time,
          title, top, videocoverGifimg);
    }
    // Runs only after a break, when id holds the id whose lookup returned null. getResourceName
    // turns it into a package:type/entry name, such as the seek id under this package. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
