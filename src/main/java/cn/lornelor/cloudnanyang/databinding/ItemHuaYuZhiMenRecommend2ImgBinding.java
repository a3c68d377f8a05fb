/*
 * Maps the item_hua_yu_zhi_men_recommend_2_img layout, a LinearLayout root, to eleven typed
 * references used to fill a list row. inflate builds the tree and passes its root to bind, which
 * looks up nine children by id and takes llContent from the root itself. The first lookup that
 * fails ends bind with the missing view's resource name, so a returned binding has every field
 * set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemHuaYuZhiMenRecommend2ImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView origintext;

  /**
   * Held as a plain View, so only generic view calls such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView tvTitle;

  private ItemHuaYuZhiMenRecommend2ImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img1, @NonNull RoundAngleImageView img2,
      @NonNull ImageView ivCollection, @NonNull ImageView ivComment, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llContent, @NonNull TextView origintext, @NonNull View seperateline,
      @NonNull TextView timetext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuaYuZhiMenRecommend2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaYuZhiMenRecommend2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done afterwards by hand so
    // that the returned value is this layout's root.
    View root = inflater.inflate(R.layout.item_hua_yu_zhi_men_recommend_2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine of the eleven views are found by id in field order; llContent is not looked up. A root
   * that is not a LinearLayout fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ItemHuaYuZhiMenRecommend2ImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img1;
      RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No null check is needed, because the root was already given. The cast runs only after the
      // first five lookups succeed, so a root of the wrong type can fail here partway through.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llContent both receive the same root object. This line is reached only if all
      // nine id lookups found a view.
      return new ItemHuaYuZhiMenRecommend2ImgBinding((LinearLayout) rootView, img1, img2,
          ivCollection, ivComment, ivHead, llContent, origintext, seperateline, timetext, tvTitle);
    }
    // For example, if seperateline is absent, the loop breaks with id set to R.id.seperateline,
    // and the message ends in ":id/seperateline"; timetext and tv_title are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
