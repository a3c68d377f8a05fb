/*
 * Holds typed references to the root RelativeLayout and seventeen child views of the
 * item_elephant_video_horizontal_img layout, so callers can reach them without their own
 * findViewById calls. Either inflate overload creates the layout and passes its root to bind, or a
 * caller hands an already inflated root straight to bind. bind looks up every child in a fixed
 * order and constructs the object only when all of them are present. As a result every public
 * field is non-null once an instance exists, and a missing child ends in a NullPointerException
 * that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemElephantVideoHorizontalImgBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot, which returns
   * it typed as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemLaiyuan;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RoundImageView ivSign;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. It just stores the references and does no lookups of its own.
   */
  private ItemElephantVideoHorizontalImgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdvert, @NonNull GzLayout gzlayout, @NonNull ImageView img,
      @NonNull TextView itemLaiyuan, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSee, @NonNull RoundImageView ivSign,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent, @NonNull TextView tvOrigin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAdvert = flAdvert;
    this.gzlayout = gzlayout;
    this.img = img;
    this.itemLaiyuan = itemLaiyuan;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivPlay = ivPlay;
    this.ivSee = ivSee;
    this.ivSign = ivSign;
    this.rlAdvert = rlAdvert;
    this.rlButton = rlButton;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvOrigin = tvOrigin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container to build layout params from and the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ItemElephantVideoHorizontalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElephantVideoHorizontalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because, when attach is true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root. The parent, if given, only supplies
    // layout params, and attaching is done by hand below. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_elephant_video_horizontal_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView, in declaration order, and builds the
   * binding from them. rootView must be a RelativeLayout, or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static ItemElephantVideoHorizontalImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // This labelled block is a jump target: each failed lookup breaks out while id still holds the
    // resource id that was just tried. For example, if iv_see is absent, id equals R.id.iv_see at
    // the break, and the lookups for iv_sign onward never run.
    missingId: {
      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_laiyuan;
      TextView itemLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (itemLaiyuan == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      RoundImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast only here, after the
      // child checks.
      return new ItemElephantVideoHorizontalImgBinding((RelativeLayout) rootView, flAdvert,
          gzlayout, img, itemLaiyuan, ivCollection, ivComment, ivPlay, ivSee, ivSign, rlAdvert,
          rlButton, rlContent, rlImg, rlRoot, tvContent, tvOrigin, tvTime);
    }
    // Only the first missing view in lookup order is reported, even if several are absent.
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
