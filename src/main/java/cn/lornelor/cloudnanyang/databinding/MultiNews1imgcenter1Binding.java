/*
 * Turns the multi_news_1imgcenter1 layout into an object with one final field for each required
 * child view. Both inflate overloads build the view tree detached and pass it to bind. bind looks
 * up thirteen ids under that root in a fixed order and calls the private constructor only once
 * every lookup has succeeded. Callers then reach the children through the public fields and the
 * root through getRoot. A missing id or a root of the wrong type makes bind throw, so it never
 * returns a partial binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNews1imgcenter1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to FrameLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GzLayout gzOriGz;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  /**
   * Private, so the only caller is bind, which passes a view for every argument after confirming
   * that none is null.
   */
  private MultiNews1imgcenter1Binding(@NonNull FrameLayout rootView, @NonNull GzLayout gzOriGz,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivComment, @NonNull ImageView ivSee,
      @NonNull LinearLayout llEnd, @NonNull TextView origintext, @NonNull RoundImageView rmgOriImg,
      @NonNull TextView titletext, @NonNull TextView tvCommentCounts,
      @NonNull TextView tvSeeCounts, @NonNull TextView tvSeeTime, @NonNull ImageView videocenterimg,
      @NonNull TextView videocentertext) {
    this.rootView = rootView;
    this.gzOriGz = gzOriGz;
    this.img = img;
    this.ivComment = ivComment;
    this.ivSee = ivSee;
    this.llEnd = llEnd;
    this.origintext = origintext;
    this.rmgOriImg = rmgOriImg;
    this.titletext = titletext;
    this.tvCommentCounts = tvCommentCounts;
    this.tvSeeCounts = tvSeeCounts;
    this.tvSeeTime = tvSeeTime;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgcenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgcenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because inflating with attach true would return the
    // parent instead of the layout root, and bind would then search the wrong view. The parent,
    // when given, still supplies fitting layout params.
    View root = inflater.inflate(R.layout.multi_news_1imgcenter1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and wraps a tree that is already inflated. The full set of lookups runs on each call,
   * so keeping the returned binding avoids repeating them.
   */
  @NonNull
  public static MultiNews1imgcenter1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.gz_ori_gz;
      GzLayout gzOriGz = ViewBindings.findChildViewById(rootView, id);
      if (gzOriGz == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.rmg_ori_img;
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      id = R.id.tv_see_time;
      TextView tvSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTime == null) {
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

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new MultiNews1imgcenter1Binding((FrameLayout) rootView, gzOriGz, img, ivComment, ivSee,
          llEnd, origintext, rmgOriImg, titletext, tvCommentCounts, tvSeeCounts, tvSeeTime,
          videocenterimg, videocentertext);
    }
    // Turns the numeric id into its package:type/name resource name for the message. For example,
    // if iv_see is absent, the message names iv_see even when later ids such as ll_end are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
