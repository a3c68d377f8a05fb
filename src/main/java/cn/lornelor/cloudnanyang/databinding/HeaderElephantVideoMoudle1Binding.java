/*
 * Binds the header_elephant_video_moudle1 layout, exposing ten child views plus the RelativeLayout
 * root as final fields that are found once and then reused. Both inflate overloads end in bind.
 * bind looks up each required child in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so every instance has passed
 * that check and none of its fields is null.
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

public final class HeaderElephantVideoMoudle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * This is the same object as the root view returned by getRoot(); bind fills it by casting the
   * root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HeaderElephantVideoMoudle1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivPosition, @NonNull ImageView ivSee, @NonNull ImageView play,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvOrigin, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivPosition = ivPosition;
    this.ivSee = ivSee;
    this.play = play;
    this.rlButton = rlButton;
    this.rlRoot = rlRoot;
    this.tvOrigin = tvOrigin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderElephantVideoMoudle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderElephantVideoMoudle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The explicit addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.header_elephant_video_moudle1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderElephantVideoMoudle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iv_comment and tv_title are both absent, only iv_comment is reported, because
    // the lookups stop at the first miss.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root is taken
      // directly by cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout.
      return new HeaderElephantVideoMoudle1Binding((RelativeLayout) rootView, img, ivCollection,
          ivComment, ivPosition, ivSee, play, rlButton, rlRoot, tvOrigin, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
