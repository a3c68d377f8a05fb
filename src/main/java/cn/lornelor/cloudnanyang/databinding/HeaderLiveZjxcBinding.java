/*
 * Holds direct references to the views of the header_live_zjxc layout, so callers can reach them
 * without repeated lookups. inflate builds the layout from R.layout.header_live_zjxc, optionally
 * adds it to a parent, and hands the new root to bind. bind looks up each of the 28 child views by
 * id in a fixed order. It then either passes all of them to the private constructor or throws,
 * naming the first id it did not find. Every field is final and set once, so a binding stays tied
 * to the one view tree it was built from.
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
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;

/**
 * Implements the androidx ViewBinding contract, whose only method is getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class HeaderLiveZjxcBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout, kept private and exposed through getRoot. It is
   * the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final Gz5_0Layout gzlayout;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final ImageView imgTop1More;

  /**
   * Typed as the app's AvatarImageView rather than a plain ImageView, so in bind a view with this
   * id of another class fails the cast on assignment with ClassCastException.
   */
  @NonNull
  public final cn.lornelor.cloudnanyang.personview.AvatarImageView imgTop1Ori;

  @NonNull
  public final ImageView imgTop2;

  @NonNull
  public final ImageView imgTop2Live;

  @NonNull
  public final ImageView imgTop3;

  @NonNull
  public final ImageView imgTop3Live;

  @NonNull
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final LinearLayout linTop2Live;

  @NonNull
  public final LinearLayout linTop3Live;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout relTop2;

  @NonNull
  public final RelativeLayout relTop3;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Num;

  @NonNull
  public final TextView tvTop1Ori;

  @NonNull
  public final TextView tvTop1Title;

  @NonNull
  public final TextView tvTop2Live;

  @NonNull
  public final TextView tvTop2Title;

  @NonNull
  public final TextView tvTop3Live;

  @NonNull
  public final TextView tvTop3Title;

  /**
   * The custom video view found under the id video_view. Like every other field here it is
   * required, so a layout without it cannot be bound.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final RelativeLayout videofram;

  private HeaderLiveZjxcBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout coverRoot,
      @NonNull ImageView eyeImage, @NonNull Gz5_0Layout gzlayout, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull ImageView imgTop1More,
      @NonNull cn.lornelor.cloudnanyang.personview.AvatarImageView imgTop1Ori,
      @NonNull ImageView imgTop2, @NonNull ImageView imgTop2Live, @NonNull ImageView imgTop3,
      @NonNull ImageView imgTop3Live, @NonNull LinearLayout linTop1,
      @NonNull LinearLayout linTop1Live, @NonNull LinearLayout linTop2Live,
      @NonNull LinearLayout linTop3Live, @NonNull TextView more, @NonNull RelativeLayout relTop2,
      @NonNull RelativeLayout relTop3, @NonNull TextView tvTop1Live, @NonNull TextView tvTop1Num,
      @NonNull TextView tvTop1Ori, @NonNull TextView tvTop1Title, @NonNull TextView tvTop2Live,
      @NonNull TextView tvTop2Title, @NonNull TextView tvTop3Live, @NonNull TextView tvTop3Title,
      @NonNull MyYSListVideoView videoView, @NonNull RelativeLayout videofram) {
    this.rootView = rootView;
    this.coverRoot = coverRoot;
    this.eyeImage = eyeImage;
    this.gzlayout = gzlayout;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.imgTop1More = imgTop1More;
    this.imgTop1Ori = imgTop1Ori;
    this.imgTop2 = imgTop2;
    this.imgTop2Live = imgTop2Live;
    this.imgTop3 = imgTop3;
    this.imgTop3Live = imgTop3Live;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.linTop2Live = linTop2Live;
    this.linTop3Live = linTop3Live;
    this.more = more;
    this.relTop2 = relTop2;
    this.relTop3 = relTop3;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Num = tvTop1Num;
    this.tvTop1Ori = tvTop1Ori;
    this.tvTop1Title = tvTop1Title;
    this.tvTop2Live = tvTop2Live;
    this.tvTop2Title = tvTop2Title;
    this.tvTop3Live = tvTop3Live;
    this.tvTop3Title = tvTop3Title;
    this.videoView = videoView;
    this.videofram = videofram;
  }

  /**
   * Returns the LinearLayout passed to bind, typed narrower than the interface's View return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from a
   * parent and the caller must add it to a container itself.
   */
  @NonNull
  public static HeaderLiveZjxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static HeaderLiveZjxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that parent type, but always with
    // attach false. With true, inflate would return parent instead of the new root, and bind would
    // search the wrong view; attaching is done through addView below instead.
    View root = inflater.inflate(R.layout.header_live_zjxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that holds all 28 ids below. It returns a complete
   * binding, or throws NullPointerException naming the missing view, so it never yields a partial
   * one.
   */
  @NonNull
  public static HeaderLiveZjxcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labelled block on null. After
    // the block, id therefore holds the first id that was not found, and all later lookups are
    // skipped.
    missingId: {
      id = R.id.cover_root;
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.eye_image;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      Gz5_0Layout gzlayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_top1_more;
      ImageView imgTop1More = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1More == null) {
        break missingId;
      }

      id = R.id.img_top1_ori;
      cn.lornelor.cloudnanyang.personview.AvatarImageView imgTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Ori == null) {
        break missingId;
      }

      id = R.id.img_top2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.img_top2_live;
      ImageView imgTop2Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2Live == null) {
        break missingId;
      }

      id = R.id.img_top3;
      ImageView imgTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3 == null) {
        break missingId;
      }

      id = R.id.img_top3_live;
      ImageView imgTop3Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3Live == null) {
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

      id = R.id.lin_top2_live;
      LinearLayout linTop2Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop2Live == null) {
        break missingId;
      }

      id = R.id.lin_top3_live;
      LinearLayout linTop3Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop3Live == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rel_top2;
      RelativeLayout relTop2 = ViewBindings.findChildViewById(rootView, id);
      if (relTop2 == null) {
        break missingId;
      }

      id = R.id.rel_top3;
      RelativeLayout relTop3 = ViewBindings.findChildViewById(rootView, id);
      if (relTop3 == null) {
        break missingId;
      }

      id = R.id.tv_top1_live;
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_num;
      TextView tvTop1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Num == null) {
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

      id = R.id.tv_top2_live;
      TextView tvTop2Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Live == null) {
        break missingId;
      }

      id = R.id.tv_top2_title;
      TextView tvTop2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Title == null) {
        break missingId;
      }

      id = R.id.tv_top3_live;
      TextView tvTop3Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Live == null) {
        break missingId;
      }

      id = R.id.tv_top3_title;
      TextView tvTop3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Title == null) {
        break missingId;
      }

      id = R.id.video_view;
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HeaderLiveZjxcBinding((LinearLayout) rootView, coverRoot, eyeImage, gzlayout,
          imgTop1, imgTop1Live, imgTop1More, imgTop1Ori, imgTop2, imgTop2Live, imgTop3, imgTop3Live,
          linTop1, linTop1Live, linTop2Live, linTop3Live, more, relTop2, relTop3, tvTop1Live,
          tvTop1Num, tvTop1Ori, tvTop1Title, tvTop2Live, tvTop2Title, tvTop3Live, tvTop3Title,
          videoView, videofram);
    }
    // Example: if cover_root is found but eye_image is not, the break leaves id at R.id.eye_image.
    // getResourceName then turns it into a readable name of the form package:id/eye_image for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
