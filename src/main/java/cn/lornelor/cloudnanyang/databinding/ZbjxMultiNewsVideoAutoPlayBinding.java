/*
 * Holds typed references to the views of the zbjx_multi_news_video_auto_play layout, including a
 * MyYSListVideoView alongside RelativeLayout, LinearLayout, ImageView and TextView children. Both
 * inflate overloads create the view tree and pass it to bind, which resolves nineteen children by
 * id in field order. The first absent child stops the lookups and raises a NullPointerException
 * naming it. On success every field is set once and never reassigned, and getRoot and the root
 * field give the same root LinearLayout.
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
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;

public final class ZbjxMultiNewsVideoAutoPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this and the public root field from the same cast view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDis;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView imgItemLive;

  @NonNull
  public final ImageView imgItemLiveCircle;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final LinearLayout linItemLive;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as MyYSListVideoView, so a view of another class under video_view fails in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  private ZbjxMultiNewsVideoAutoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull RelativeLayout coverRoot, @NonNull View divider,
      @NonNull ImageView icDis, @NonNull ImageView icMore, @NonNull ImageView imgItemLive,
      @NonNull ImageView imgItemLiveCircle, @NonNull LinearLayout linDxq,
      @NonNull LinearLayout linItemLive, @NonNull TextView origintext, @NonNull LinearLayout root,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvDxqName,
      @NonNull TextView tvItemState, @NonNull TextView tvLabel, @NonNull MyYSListVideoView videoView,
      @NonNull ImageView videocenterimg, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.coverRoot = coverRoot;
    this.divider = divider;
    this.icDis = icDis;
    this.icMore = icMore;
    this.imgItemLive = imgItemLive;
    this.imgItemLiveCircle = imgItemLiveCircle;
    this.linDxq = linDxq;
    this.linItemLive = linItemLive;
    this.origintext = origintext;
    this.root = root;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvDxqName = tvDxqName;
    this.tvItemState = tvItemState;
    this.tvLabel = tvLabel;
    this.videoView = videoView;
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
  public static ZbjxMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and the caller adds it
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, because true would make inflate return
    // the parent rather than this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.zbjx_multi_news_video_auto_play, parent, false);
    // A true flag needs a non-null parent; because attaching happens before bind, a missing child
    // throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiNewsVideoAutoPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup searches every descendant of rootView, so the checks pass whatever the nesting
    // of these children in the layout.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.cover_root;
      // The typed assignment throws ClassCastException if cover_root names a view that is not a
      // RelativeLayout; only a null result reaches the break.
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_dis;
      ImageView icDis = ViewBindings.findChildViewById(rootView, id);
      if (icDis == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img_item_live;
      ImageView imgItemLive = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLive == null) {
        break missingId;
      }

      id = R.id.img_item_live_circle;
      ImageView imgItemLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLiveCircle == null) {
        break missingId;
      }

      id = R.id.lin_dxq;
      LinearLayout linDxq = ViewBindings.findChildViewById(rootView, id);
      if (linDxq == null) {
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

      // Set from rootView by cast, not by id, so it needs no null check; ten lookups precede it,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      // video_view is the sixteenth of nineteen checks, so any earlier missing id is reported
      // first even if this one is also absent.
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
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
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // Twenty-one arguments: rootView twice, as the private root and as the public root field,
      // plus the nineteen found children in field order.
      return new ZbjxMultiNewsVideoAutoPlayBinding((LinearLayout) rootView, commentNum, coverRoot,
          divider, icDis, icMore, imgItemLive, imgItemLiveCircle, linDxq, linItemLive, origintext,
          root, timetext, titletext, tvDxqName, tvItemState, tvLabel, videoView, videocenterimg,
          videofram, videoimg);
    }
    // getResourceName expands the int id to its package:type/entry name; for example, a missing
    // videofram yields a message ending in :id/videofram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
