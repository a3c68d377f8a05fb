/*
 * Binds the views of a list item whose root is a RelativeLayout with a rounded-corner image,
 * collection and comment icons, a round sign image, and origin, time, special-topic and title
 * texts, some inside their own RelativeLayouts. inflate builds the layout and hands its root to
 * bind; bind can also be called alone on an existing view. bind finds each child by id in a fixed
 * order, gives up at the first one absent with an exception naming it, and only then builds the
 * instance, so all public fields are non-null views under getRoot().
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

public final class ItemHuayuzhimenMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare this exact class under id img; the lookup result is cast to the field
   * type, so a plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundImageView ivSign;

  /**
   * Set by bind to the root RelativeLayout itself, so this and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlOrigin and rlTime are child containers found by id, unlike rlContent.
   */
  @NonNull
  public final RelativeLayout rlOrigin;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSpecialTopic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemHuayuzhimenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull RoundImageView ivSign,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlOrigin,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvOrigin, @NonNull TextView tvSpecialTopic,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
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
  public static ItemHuayuzhimenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuayuzhimenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that the new item root is what comes back; attaching, when
    // asked, is a separate addView step.
    View root = inflater.inflate(R.layout.item_huayuzhimen_main, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuayuzhimenMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id always holds the last id tried, which on a break is the absent view; later ids are never
    // looked up.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.iv_sign;
      RoundImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // Cast taken mid-sequence: a root of another type throws ClassCastException here, before
      // rl_origin and the rest are checked.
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

      return new ItemHuayuzhimenMainBinding((RelativeLayout) rootView, img, ivCollection,
          ivComment, ivSign, rlContent, rlOrigin, rlTime, tvOrigin, tvSpecialTopic, tvTime,
          tvTitle);
    }
    // Converts the numeric id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
