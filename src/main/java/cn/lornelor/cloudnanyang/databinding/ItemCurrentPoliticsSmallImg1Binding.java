/*
 * Holds typed references to the item_current_politics_small_img1 layout: a RelativeLayout root
 * with a rounded image, a play icon, a sign image, origin and time blocks, and three TextViews.
 * inflate creates the layout and sends its root to bind. bind searches for nine children in a
 * fixed order and builds the holder only when all nine are found. Otherwise the first missing id
 * goes into a NullPointerException. The root view is exposed both through getRoot and as
 * rlContent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ItemCurrentPoliticsSmallImg1Binding implements ViewBinding {
  /**
   * This is the same object as rlContent. bind passes the root view, cast to RelativeLayout, for
   * both.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RoundAngleImageView img;

  @NonNull public final ImageView ivPlay;

  @NonNull public final RoundImageView ivSign;

  @NonNull public final RelativeLayout rlContent;

  @NonNull public final RelativeLayout rlOrigin;

  @NonNull public final RelativeLayout rlTime;

  @NonNull public final TextView tvOrigin;

  @NonNull public final TextView tvSpecialTopic;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTitle;

  private ItemCurrentPoliticsSmallImg1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivPlay, @NonNull RoundImageView ivSign,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlOrigin,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvOrigin,
      @NonNull TextView tvSpecialTopic, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.ivSign = ivSign;
    this.rlContent = rlContent;
    this.rlOrigin = rlOrigin;
    this.rlTime = rlTime;
    this.tvOrigin = tvOrigin;
    this.tvSpecialTopic = tvSpecialTopic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPoliticsSmallImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPoliticsSmallImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only during inflation gives the root the parent's layout params. addView
    // runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_politics_small_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPoliticsSmallImg1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup searches the descendants of rootView. A root that is not a ViewGroup finds no
    // children, so in that case the first id, img, is the one reported.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      RoundImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // rlContent is the root itself and needs no lookup. A root of the wrong type throws
      // ClassCastException here, after img, iv_play and iv_sign have been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have passed by this point, so every public field is non-null. The root is
      // cast again for the first argument.
      return new ItemCurrentPoliticsSmallImg1Binding((RelativeLayout) rootView, img, ivPlay, ivSign,
          rlContent, rlOrigin, rlTime, tvOrigin, tvSpecialTopic, tvTime, tvTitle);
    }
    // For example, if rl_time and tv_time are both missing, the checks stop at rl_time. The
    // message then ends with id/rl_time, and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
