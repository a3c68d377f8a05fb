/*
 * Binds a header layout whose root is a LinearLayout, exposing that root and thirty of its
 * descendants as non-null final fields. The descendants are image views, avatar views, layouts,
 * text views, a RefreshRecylerView, a GzLayout and a MyYSNYVideo. Both inflate methods inflate the
 * same layout resource and end in bind, and bind can also be called on a view inflated elsewhere.
 * bind checks the children one at a time, stops at the first absent ID and throws, so a
 * constructed binding always has all thirty references set. The object holds no other state, and
 * its view references never change after construction.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class HeaderRecommendTopBinding implements ViewBinding {
  /**
   * Root LinearLayout handed to bind; there is no public field for it, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from cover_root as a RelativeLayout, so bind throws ClassCastException if the layout
   * puts another view class under this ID.
   */
  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final GzLayout gzlayout;

  /**
   * The 1 and 2 groups are not mirror images. Group 1 has Live views (imgTop1Live, linTop1Live,
   * tvTop1Live), while group 2 has imgTop2Video and tvTop2VideoState instead, so code that treats
   * both groups alike must allow for that.
   */
  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final AvatarImageView imgTop1Ori;

  @NonNull
  public final ImageView imgTop2;

  @NonNull
  public final AvatarImageView imgTop2Ori;

  @NonNull
  public final ImageView imgTop2Video;

  /**
   * Bound from lin_top_1, with an underscore before the digit, while linTop1Live and linTop1Ori
   * use lin_top1_live and lin_top1_ori; renaming IDs must keep these exact spellings in step with
   * bind.
   */
  @NonNull
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final LinearLayout linTop1Ori;

  @NonNull
  public final LinearLayout linTop2;

  @NonNull
  public final LinearLayout linTop2Ori;

  /**
   * Bound from rcy_ad2 and typed as RefreshRecylerView, so any view class placed under that ID
   * must match it.
   */
  @NonNull
  public final RefreshRecylerView rcyAd2;

  /**
   * The comNum and viewNum IDs keep their mixed case (tv_top1_comNum, tv_top1_viewNum), so field
   * names do not map back to IDs by a simple case rule.
   */
  @NonNull
  public final TextView tvTop1ComNum;

  @NonNull
  public final TextView tvTop1Gz;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Ori;

  @NonNull
  public final TextView tvTop1Title;

  @NonNull
  public final TextView tvTop1Title2;

  @NonNull
  public final TextView tvTop1ViewNum;

  @NonNull
  public final TextView tvTop2ComNum;

  @NonNull
  public final TextView tvTop2Gz;

  @NonNull
  public final TextView tvTop2Ori;

  @NonNull
  public final TextView tvTop2Title;

  @NonNull
  public final TextView tvTop2Title2;

  @NonNull
  public final TextView tvTop2VideoState;

  @NonNull
  public final TextView tvTop2ViewNum;

  /**
   * Bound from video_view, while videofram below keeps its ID spelling unchanged as the field
   * name.
   */
  @NonNull
  public final MyYSNYVideo videoView;

  @NonNull
  public final RelativeLayout videofram;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; it copies the
   * thirty-one references and does no checks of its own.
   */
  private HeaderRecommendTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverRoot, @NonNull GzLayout gzlayout, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull AvatarImageView imgTop1Ori,
      @NonNull ImageView imgTop2, @NonNull AvatarImageView imgTop2Ori,
      @NonNull ImageView imgTop2Video, @NonNull LinearLayout linTop1,
      @NonNull LinearLayout linTop1Live, @NonNull LinearLayout linTop1Ori,
      @NonNull LinearLayout linTop2, @NonNull LinearLayout linTop2Ori,
      @NonNull RefreshRecylerView rcyAd2, @NonNull TextView tvTop1ComNum,
      @NonNull TextView tvTop1Gz, @NonNull TextView tvTop1Live, @NonNull TextView tvTop1Ori,
      @NonNull TextView tvTop1Title, @NonNull TextView tvTop1Title2,
      @NonNull TextView tvTop1ViewNum, @NonNull TextView tvTop2ComNum,
      @NonNull TextView tvTop2Gz, @NonNull TextView tvTop2Ori, @NonNull TextView tvTop2Title,
      @NonNull TextView tvTop2Title2, @NonNull TextView tvTop2VideoState,
      @NonNull TextView tvTop2ViewNum, @NonNull MyYSNYVideo videoView,
      @NonNull RelativeLayout videofram) {
    this.rootView = rootView;
    this.coverRoot = coverRoot;
    this.gzlayout = gzlayout;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.imgTop1Ori = imgTop1Ori;
    this.imgTop2 = imgTop2;
    this.imgTop2Ori = imgTop2Ori;
    this.imgTop2Video = imgTop2Video;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.linTop1Ori = linTop1Ori;
    this.linTop2 = linTop2;
    this.linTop2Ori = linTop2Ori;
    this.rcyAd2 = rcyAd2;
    this.tvTop1ComNum = tvTop1ComNum;
    this.tvTop1Gz = tvTop1Gz;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Ori = tvTop1Ori;
    this.tvTop1Title = tvTop1Title;
    this.tvTop1Title2 = tvTop1Title2;
    this.tvTop1ViewNum = tvTop1ViewNum;
    this.tvTop2ComNum = tvTop2ComNum;
    this.tvTop2Gz = tvTop2Gz;
    this.tvTop2Ori = tvTop2Ori;
    this.tvTop2Title = tvTop2Title;
    this.tvTop2Title2 = tvTop2Title2;
    this.tvTop2VideoState = tvTop2VideoState;
    this.tvTop2ViewNum = tvTop2ViewNum;
    this.videoView = videoView;
    this.videofram = videofram;
  }

  /**
   * Returns the LinearLayout that bind was given, without any cast at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HeaderRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater returns the layout's own root, which bind
    // casts to LinearLayout; with true it would return parent instead. parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.header_recommend_top, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, the view has already been
      // added to parent; this branch also needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose class is LinearLayout or a subclass. Each lookup below searches beneath
   * rootView and returns null when nothing matches, which sends control to the throw.
   */
  @NonNull
  public static HeaderRecommendTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the failing ID. For example, if
    // tv_top2_title is the first absent view, the checks from cover_root through tv_top2_ori pass,
    // the break skips the constructor, and the message names tv_top2_title.
    missingId: {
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

      id = R.id.img_top1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top1_live;
      ImageView imgTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Live == null) {
        break missingId;
      }

      id = R.id.img_top1_ori;
      AvatarImageView imgTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Ori == null) {
        break missingId;
      }

      id = R.id.img_top2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.img_top2_ori;
      AvatarImageView imgTop2Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2Ori == null) {
        break missingId;
      }

      id = R.id.img_top2_video;
      ImageView imgTop2Video = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2Video == null) {
        break missingId;
      }

      id = R.id.lin_top_1;
      LinearLayout linTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linTop1 == null) {
        break missingId;
      }

      id = R.id.lin_top1_live;
      LinearLayout linTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Live == null) {
        break missingId;
      }

      id = R.id.lin_top1_ori;
      LinearLayout linTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Ori == null) {
        break missingId;
      }

      id = R.id.lin_top_2;
      LinearLayout linTop2 = ViewBindings.findChildViewById(rootView, id);
      if (linTop2 == null) {
        break missingId;
      }

      id = R.id.lin_top2_ori;
      LinearLayout linTop2Ori = ViewBindings.findChildViewById(rootView, id);
      if (linTop2Ori == null) {
        break missingId;
      }

      id = R.id.rcy_ad2;
      RefreshRecylerView rcyAd2 = ViewBindings.findChildViewById(rootView, id);
      if (rcyAd2 == null) {
        break missingId;
      }

      id = R.id.tv_top1_comNum;
      TextView tvTop1ComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ComNum == null) {
        break missingId;
      }

      id = R.id.tv_top1_gz;
      TextView tvTop1Gz = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Gz == null) {
        break missingId;
      }

      id = R.id.tv_top1_live;
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_ori;
      TextView tvTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Ori == null) {
        break missingId;
      }

      id = R.id.tv_top1_title;
      TextView tvTop1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Title == null) {
        break missingId;
      }

      id = R.id.tv_top1_title2;
      TextView tvTop1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Title2 == null) {
        break missingId;
      }

      id = R.id.tv_top1_viewNum;
      TextView tvTop1ViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ViewNum == null) {
        break missingId;
      }

      id = R.id.tv_top2_comNum;
      TextView tvTop2ComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ComNum == null) {
        break missingId;
      }

      id = R.id.tv_top2_gz;
      TextView tvTop2Gz = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Gz == null) {
        break missingId;
      }

      id = R.id.tv_top2_ori;
      TextView tvTop2Ori = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Ori == null) {
        break missingId;
      }

      id = R.id.tv_top2_title;
      TextView tvTop2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Title == null) {
        break missingId;
      }

      id = R.id.tv_top2_title2;
      TextView tvTop2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Title2 == null) {
        break missingId;
      }

      id = R.id.tv_top2_video_state;
      TextView tvTop2VideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2VideoState == null) {
        break missingId;
      }

      id = R.id.tv_top2_viewNum;
      TextView tvTop2ViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ViewNum == null) {
        break missingId;
      }

      // The video_view and videofram checks come last, so a layout missing either of them is
      // reported only after all twenty-eight earlier IDs were found.
      id = R.id.video_view;
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only once every child has been found.
      return new HeaderRecommendTopBinding((LinearLayout) rootView, coverRoot, gzlayout, imgTop1,
          imgTop1Live, imgTop1Ori, imgTop2, imgTop2Ori, imgTop2Video, linTop1, linTop1Live,
          linTop1Ori, linTop2, linTop2Ori, rcyAd2, tvTop1ComNum, tvTop1Gz, tvTop1Live, tvTop1Ori,
          tvTop1Title, tvTop1Title2, tvTop1ViewNum, tvTop2ComNum, tvTop2Gz, tvTop2Ori, tvTop2Title,
          tvTop2Title2, tvTop2VideoState, tvTop2ViewNum, videoView, videofram);
    }
    // getResourceName turns the numeric ID into its full resource name; it throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, e.g. a message ending in id/video_view when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
