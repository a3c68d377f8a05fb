/*
 * Wraps the inflated hl_multi_news_video_auto_play layout: a LinearLayout root with thirteen
 * required descendants, including a MyYSListVideoView, a GzLayout, two RelativeLayouts and a
 * RoundAngleImageView. Both inflate overloads create the root and pass it to bind. bind resolves
 * each id in a fixed order and only then calls the private constructor, so a returned instance has
 * every field set. Several ids use underscores (cover_root, tv_comNum, tv_viewNum, video_view)
 * while their fields use camel case, so error messages show the id spelling, not the field name. A
 * missing id ends bind with a NullPointerException naming it.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class HlMultiNewsVideoAutoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * One of two RelativeLayout fields; coverRoot comes from R.id.cover_root, not from an id spelled
   * like the field.
   */
  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final GzLayout gzlayout;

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

  /**
   * Typed as MyYSListVideoView and looked up by R.id.video_view; its methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  /**
   * The second RelativeLayout, looked up by R.id.videofram.
   */
  @NonNull
  public final RelativeLayout videofram;

  /**
   * The only RoundAngleImageView in this layout, distinct from the two plain ImageViews commentimg
   * and videocenterimg.
   */
  @NonNull
  public final RoundAngleImageView videoimg;

  private HlMultiNewsVideoAutoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RelativeLayout coverRoot, @NonNull GzLayout gzlayout,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvViewNum, @NonNull MyYSListVideoView videoView,
      @NonNull ImageView videocenterimg, @NonNull TextView videocentertext,
      @NonNull RelativeLayout videofram, @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.coverRoot = coverRoot;
    this.gzlayout = gzlayout;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.videoView = videoView;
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

  @NonNull
  public static HlMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNewsVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this item's root, which bind needs;
    // parent, when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.hl_multi_news_video_auto_play, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNewsVideoAutoPlayBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // Thirteen lookups run in the order below, and the first null stops the rest; e.g. if
    // commentimg and cover_root are present but gzlayout is absent, id holds R.id.gzlayout and
    // none of the later ids are checked.
    missingId: {
      id = R.id.commentimg;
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

      id = R.id.video_view;
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new HlMultiNewsVideoAutoPlayBinding((LinearLayout) rootView, commentimg, coverRoot,
          gzlayout, origintext, timetext, titletext, tvComNum, tvViewNum, videoView, videocenterimg,
          videocentertext, videofram, videoimg);
    }
    // The resource name uses the id's own spelling, so a missing tvComNum is reported under a name
    // ending in id/tv_comNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
