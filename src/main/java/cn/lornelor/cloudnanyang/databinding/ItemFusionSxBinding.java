/*
 * Holds typed references to the views of the item_fusion_sx layout: a left group and a right
 * group, each with an avatar, a text, two image views and their containers, plus one time text.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one it cannot find. A binding is therefore only ever
 * returned with every field set, and the fields never change after the private constructor runs.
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

public final class ItemFusionSxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout leftRelImg;

  @NonNull
  public final TextView leftTvCommon;

  @NonNull
  public final AvatarImageView leftUserLogo;

  @NonNull
  public final ImageView leftVideo;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rightRelImg;

  @NonNull
  public final TextView rightTvCommon;

  @NonNull
  public final AvatarImageView rightUserLogo;

  @NonNull
  public final ImageView rightVideo;

  /**
   * The same LinearLayout object as rootView, because bind casts the one root view for both
   * fields; it is reachable here as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ItemFusionSxBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull RelativeLayout leftRelImg, @NonNull TextView leftTvCommon,
      @NonNull AvatarImageView leftUserLogo, @NonNull ImageView leftVideo,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight, @NonNull ImageView rightImg,
      @NonNull RelativeLayout rightRelImg, @NonNull TextView rightTvCommon,
      @NonNull AvatarImageView rightUserLogo, @NonNull ImageView rightVideo,
      @NonNull LinearLayout root, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.leftRelImg = leftRelImg;
    this.leftTvCommon = leftTvCommon;
    this.leftUserLogo = leftUserLogo;
    this.leftVideo = leftVideo;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.rightRelImg = rightRelImg;
    this.rightTvCommon = rightTvCommon;
    this.rightUserLogo = rightUserLogo;
    this.rightVideo = rightVideo;
    this.root = root;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout of the layout, which is the view a caller places in its
    // own hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemFusionSxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFusionSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; parent is still passed so that the root's layout parameters are built from it.
    View root = inflater.inflate(R.layout.item_fusion_sx, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of item_fusion_sx: any other view type fails the
   * cast with ClassCastException, and a layout lacking one of the ids ends in
   * NullPointerException.
   */
  @NonNull
  public static ItemFusionSxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_rel_img;
      RelativeLayout leftRelImg = ViewBindings.findChildViewById(rootView, id);
      if (leftRelImg == null) {
        break missingId;
      }

      id = R.id.left_tv_common;
      TextView leftTvCommon = ViewBindings.findChildViewById(rootView, id);
      if (leftTvCommon == null) {
        break missingId;
      }

      id = R.id.left_user_logo;
      AvatarImageView leftUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftUserLogo == null) {
        break missingId;
      }

      id = R.id.left_video;
      ImageView leftVideo = ViewBindings.findChildViewById(rootView, id);
      if (leftVideo == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_rel_img;
      RelativeLayout rightRelImg = ViewBindings.findChildViewById(rootView, id);
      if (rightRelImg == null) {
        break missingId;
      }

      id = R.id.right_tv_common;
      TextView rightTvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rightTvCommon == null) {
        break missingId;
      }

      id = R.id.right_user_logo;
      AvatarImageView rightUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightUserLogo == null) {
        break missingId;
      }

      id = R.id.right_video;
      ImageView rightVideo = ViewBindings.findChildViewById(rootView, id);
      if (rightVideo == null) {
        break missingId;
      }

      // The root needs no lookup, so no id is set before this step; a failed cast here throws
      // ClassCastException rather than reaching the missing-id report.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemFusionSxBinding((LinearLayout) rootView, leftImg, leftRelImg, leftTvCommon,
          leftUserLogo, leftVideo, linLeft, linRight, rightImg, rightRelImg, rightTvCommon,
          rightUserLogo, rightVideo, root, tvTime);
    }
    // id still holds the last id tried, which is the one that failed; for example, if left_img is
    // found but left_rel_img is not, id is R.id.left_rel_img and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
