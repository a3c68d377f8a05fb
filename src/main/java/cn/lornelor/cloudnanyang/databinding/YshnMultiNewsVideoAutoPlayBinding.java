/*
 * Binds the yshn_multi_news_video_auto_play layout, which has eleven required views under a
 * LinearLayout top view. Both inflate overloads build the tree and pass its top view to bind. bind
 * checks the eleven ids one at a time in the order of the fields and stops at the first that is
 * missing. On success, the private constructor stores each view in a final field, so an instance
 * never changes after construction; getRoot returns the top view.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class YshnMultiNewsVideoAutoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final ImageView imgItemLive;

  @NonNull
  public final LinearLayout linItemLive;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Takes the views in the same order bind finds them. Nothing is checked here, because bind has
   * already rejected every null.
   */
  private YshnMultiNewsVideoAutoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull RelativeLayout coverRoot,
      @NonNull ImageView imgItemLive, @NonNull LinearLayout linItemLive,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvItemState, @NonNull ImageView videocenterimg,
      @NonNull RelativeLayout videofram, @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.coverRoot = coverRoot;
    this.imgItemLive = imgItemLive;
    this.linItemLive = linItemLive;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvItemState = tvItemState;
    this.videocenterimg = videocenterimg;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YshnMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YshnMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the item layout params from parent.
    // The item stays detached until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yshn_multi_news_video_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YshnMultiNewsVideoAutoPlayBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit. Each sets id first, so a break leaves the failing id in
    // place for the message below.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.cover_root;
      // coverRoot, and later videofram, are RelativeLayout children distinct from the LinearLayout
      // top view, since findChildViewById only returns views below rootView.
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.img_item_live;
      ImageView imgItemLive = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLive == null) {
        break missingId;
      }

      id = R.id.lin_item_live;
      LinearLayout linItemLive = ViewBindings.findChildViewById(rootView, id);
      if (linItemLive == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      // videoimg is the last check, so reaching the return below means all eleven views were
      // found.
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top view; any other root type throws ClassCastException
      // even though every child was found.
      return new YshnMultiNewsVideoAutoPlayBinding((LinearLayout) rootView, commentNum, coverRoot,
          imgItemLive, linItemLive, origintext, timetext, titletext, tvItemState, videocenterimg,
          videofram, videoimg);
    }
    // Example: if tv_item_state is absent but the seven views checked before it exist, id equals
    // R.id.tv_item_state and the message ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
