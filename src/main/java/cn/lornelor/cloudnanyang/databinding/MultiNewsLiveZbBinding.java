/*
 * Binds the multi_news_live_zb layout: a LinearLayout root with fourteen child views held in final
 * fields. The view set overlaps MultiNewsLiveBinding but has imgShare, liveImgTag, llLiveTypeBg
 * and videocentertext where that class has imgItemLive, imgItemLiveCircle, linItemLive and
 * tvItemState. The flow is the same: inflate builds the tree unattached, adds it to parent on
 * request, and calls bind. bind looks up every child before the private constructor runs and
 * throws NullPointerException at the first one missing.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNewsLiveZbBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView liveImgTag;

  @NonNull
  public final LinearLayout llLiveTypeBg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final ImageView videoimg;

  /**
   * Argument order follows the lookup order in bind. Every argument comes from a successful
   * lookup, so the fields need no null checks later.
   */
  private MultiNewsLiveZbBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull ImageView imgShare, @NonNull ImageView liveImgTag,
      @NonNull LinearLayout llLiveTypeBg, @NonNull TextView origintext, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvComNum, @NonNull TextView tvViewNum,
      @NonNull ImageView videocenterimg, @NonNull TextView videocentertext,
      @NonNull RelativeLayout videofram, @NonNull ImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.imgShare = imgShare;
    this.liveImgTag = liveImgTag;
    this.llLiveTypeBg = llLiveTypeBg;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, returning a detached root whose layout params are not derived
   * from any parent.
   */
  @NonNull
  public static MultiNewsLiveZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsLiveZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is this layout's root, the view bind expects.
    // Attaching to parent happens afterwards through addView.
    View root = inflater.inflate(R.layout.multi_news_live_zb, parent, false);
    // With attachToParent true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsLiveZbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run from commentimg to videoimg. When several views are missing, the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The generic result is cast to GzLayout at this assignment. A view with this ID of another
      // class throws ClassCastException rather than reaching the missing-view path.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.live_img_tag;
      ImageView liveImgTag = ViewBindings.findChildViewById(rootView, id);
      if (liveImgTag == null) {
        break missingId;
      }

      id = R.id.ll_live_type_bg;
      LinearLayout llLiveTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTypeBg == null) {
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

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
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
      ImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A different root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new MultiNewsLiveZbBinding((LinearLayout) rootView, commentimg, gzlayout, imgShare,
          liveImgTag, llLiveTypeBg, origintext, timetext, titletext, tvComNum, tvViewNum,
          videocenterimg, videocentertext, videofram, videoimg);
    }
    // Example: if every view up to videocentertext is found but videofram is not, id is
    // R.id.videofram. The message then reads "Missing required view with ID: " plus a name of the
    // form package:id/videofram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
