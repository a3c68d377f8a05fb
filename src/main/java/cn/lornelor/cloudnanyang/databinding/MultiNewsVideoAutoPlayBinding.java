/*
 * Gives typed access to the views of the multi_news_video_auto_play layout, so callers reach each
 * child without their own findViewById calls. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that already exists. bind checks seventeen children in a fixed
 * order, throws if any is absent, and otherwise passes them all to the private constructor.
 * Compared with MultiNewsVideoBinding, this layout must also contain cover_root and a video_view
 * of type MyYSNYVideo.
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
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNewsVideoAutoPlayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed LinearLayout because bind casts the root
   * to that class, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgItemLive;

  @NonNull
  public final ImageView imgItemLiveCircle;

  @NonNull
  public final LinearLayout linItemLive;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final MyYSNYVideo videoView;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Private, so bind is the only way an instance is made, and every field therefore holds a view
   * that was found. Arguments are matched by position, and seven parameters are TextViews, so
   * swapping two of them at the call site would still compile but bind the wrong views.
   */
  private MultiNewsVideoAutoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull RelativeLayout coverRoot, @NonNull GzLayout gzlayout, @NonNull ImageView imgItemLive,
      @NonNull ImageView imgItemLiveCircle, @NonNull LinearLayout linItemLive,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvItemState, @NonNull TextView tvViewNum,
      @NonNull MyYSNYVideo videoView, @NonNull ImageView videocenterimg,
      @NonNull TextView videocentertext, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.coverRoot = coverRoot;
    this.gzlayout = gzlayout;
    this.imgItemLive = imgItemLive;
    this.imgItemLiveCircle = imgItemLiveCircle;
    this.linItemLive = linItemLive;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvItemState = tvItemState;
    this.tvViewNum = tvViewNum;
    this.videoView = videoView;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root carries
   * none until the caller adds it somewhere.
   */
  @NonNull
  public static MultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // Passing parent still lets the inflater give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.multi_news_video_auto_play, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null. It either returns a binding with every field filled or throws
   * NullPointerException.
   */
  @NonNull
  public static MultiNewsVideoAutoPlayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // throw. Because id is declared outside the block, it still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.commentimg;
      // findChildViewById searches the views beneath rootView. Its result is cast to the
      // variable's type on assignment, so a view with this id but a different class raises
      // ClassCastException instead of the missing-view error.
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.cover_root;
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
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

      id = R.id.tv_comNum;
      TextView tvComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComNum == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // When several views are missing, only the first in this sequence is named. A layout lacking
      // both cover_root and video_view therefore reports cover_root.
      id = R.id.video_view;
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      id = R.id.videocentertext;
      TextView videocentertext = ViewBindings.findChildViewById(rootView, id);
      if (videocentertext == null) {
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

      // Reached only after all seventeen lookups succeed. The root cast happens after the child
      // checks, so a root of the wrong class that is also missing a child reports the missing
      // child first.
      return new MultiNewsVideoAutoPlayBinding((LinearLayout) rootView, commentimg, coverRoot,
          gzlayout, imgItemLive, imgItemLiveCircle, linItemLive, origintext, timetext, titletext,
          tvComNum, tvItemState, tvViewNum, videoView, videocenterimg, videocentertext, videofram,
          videoimg);
    }
    // getResourceName gives the full package:type/entry name, for example
    // cn.lornelor.cloudnanyang:id/cover_root.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
