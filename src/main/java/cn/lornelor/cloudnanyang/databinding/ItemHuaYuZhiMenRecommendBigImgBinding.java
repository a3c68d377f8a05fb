/*
 * Binds the views of a list item whose root is a LinearLayout holding a large image, a round head
 * image, collection and comment icons, a title, origin and time texts and a separator line.
 * Callers either use inflate, which builds the layout and passes its root to bind, or call bind
 * directly on a view they already hold, such as a recycled row. bind looks up each child by id and
 * stops at the first one that is absent, so every public field of a built instance is non-null and
 * lies inside getRoot().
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ItemHuaYuZhiMenRecommendBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Not a separate child: bind sets this to the root LinearLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after each view has passed its null check.
   */
  private ItemHuaYuZhiMenRecommendBigImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llContent, @NonNull TextView origintext,
      @NonNull View seperateline, @NonNull TextView timetext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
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
  public static ItemHuaYuZhiMenRecommendBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaYuZhiMenRecommendBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the inflater returns the
    // item root rather than the parent; the parent is still used for layout params, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_hua_yu_zhi_men_recommend_big_img, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuaYuZhiMenRecommendBigImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Ids are tried in this order and id keeps the last one tried, so on failure it names the
    // first absent view; for example, with img present and iv_collection absent, the message names
    // iv_collection.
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

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException before origintext and the others are checked.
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

      return new ItemHuaYuZhiMenRecommendBigImgBinding((LinearLayout) rootView, img, ivCollection,
          ivComment, ivHead, llContent, origintext, seperateline, timetext, tvTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
