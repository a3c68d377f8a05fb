/*
 * Holds direct references to every view of the item_my_dxh layout, so code that fills this item
 * can set text, images and listeners without searching the view tree again. Callers either call
 * inflate, which builds the layout from R.layout.item_my_dxh and passes the new root to bind, or
 * call bind on a root they already have. bind looks up each required child by ID in a fixed order
 * and hands them all to the private constructor, so an instance exists only when every view was
 * found. The only state is the final fields, each set once in the constructor.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * Instances are immutable holders, and none of their view fields can be null, because bind throws
 * rather than build an object when a view is missing.
 */
public final class ItemMyDxhBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; it is exposed only through getRoot and is the same object
   * as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final AvatarImageView ivHead;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final LinearLayout llArticleInfo;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlOnlyMeSee;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvCollectNums;

  @NonNull
  public final TextView tvCommentNums;

  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlyMeSeeRssFlag;

  @NonNull
  public final TextView tvOnlyMeSeeTime;

  @NonNull
  public final TextView tvPraiseNums;

  @NonNull
  public final TextView tvRssFlag;

  @NonNull
  public final TextView tvShareNums;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopFlag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhuanti;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, with arguments in field order; many arguments share a type (fourteen are
   * TextViews), so swapping two of them would still compile but wire the wrong view to a field.
   */
  private ItemMyDxhBinding(@NonNull LinearLayout rootView, @NonNull ImageView comment,
      @NonNull TextView divider, @NonNull RoundAngleImageView img, @NonNull ImageView ivCollect,
      @NonNull AvatarImageView ivHead, @NonNull ImageView ivPraise, @NonNull LinearLayout linDxq,
      @NonNull LinearLayout llArticleInfo, @NonNull LinearLayout llContent, @NonNull ImageView lock,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlOnlyMeSee,
      @NonNull RelativeLayout rlPraise, @NonNull RelativeLayout rlShare, @NonNull ImageView share,
      @NonNull TextView tvCollectNums, @NonNull TextView tvCommentNums,
      @NonNull TextView tvDxqName, @NonNull TextView tvName, @NonNull TextView tvOnlyMeSeeRssFlag,
      @NonNull TextView tvOnlyMeSeeTime, @NonNull TextView tvPraiseNums,
      @NonNull TextView tvRssFlag, @NonNull TextView tvShareNums, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle,
      @NonNull TextView tvTopFlag, @NonNull TextView tvType, @NonNull TextView tvZhuanti,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.comment = comment;
    this.divider = divider;
    this.img = img;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivPraise = ivPraise;
    this.linDxq = linDxq;
    this.llArticleInfo = llArticleInfo;
    this.llContent = llContent;
    this.lock = lock;
    this.rlCollect = rlCollect;
    this.rlComment = rlComment;
    this.rlEdit = rlEdit;
    this.rlOnlyMeSee = rlOnlyMeSee;
    this.rlPraise = rlPraise;
    this.rlShare = rlShare;
    this.share = share;
    this.tvCollectNums = tvCollectNums;
    this.tvCommentNums = tvCommentNums;
    this.tvDxqName = tvDxqName;
    this.tvName = tvName;
    this.tvOnlyMeSeeRssFlag = tvOnlyMeSeeRssFlag;
    this.tvOnlyMeSeeTime = tvOnlyMeSeeTime;
    this.tvPraiseNums = tvPraiseNums;
    this.tvRssFlag = tvRssFlag;
    this.tvShareNums = tvShareNums;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
    this.tvTopFlag = tvTopFlag;
    this.tvType = tvType;
    this.tvZhuanti = tvZhuanti;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the view passed to bind; after the one-argument inflate, it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout attributes of the XML root and creates
   * no LayoutParams for it, and nothing is attached.
   */
  @NonNull
  public static ItemMyDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation, and attaching is done by hand
   * afterwards; when attachToParent is true, parent must be non-null, because it is dereferenced.
   */
  @NonNull
  public static ItemMyDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, which
    // is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_my_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in the order the fields are declared; the first lookup that returns null
   * ends the search, so later views are never checked. Example: if iv_head is absent, comment,
   * divider, img and iv_collect are found, then id stays R.id.iv_head and the exception names that
   * ID.
   */
  @NonNull
  public static ItemMyDxhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block with break skips the return, so the code after it runs only when
    // a view is missing, and id still holds the ID of the lookup that failed.
    missingId: {
      // id is assigned before every lookup so that it always names the view most recently searched
      // for, which is what the error message reports.
      id = R.id.comment;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view
      // with this ID but a different type throws ClassCastException instead of reaching the null
      // check.
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.lin_dxq;
      LinearLayout linDxq = ViewBindings.findChildViewById(rootView, id);
      if (linDxq == null) {
        break missingId;
      }

      id = R.id.ll_article_info;
      LinearLayout llArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llArticleInfo == null) {
        break missingId;
      }

      // The root plays the ll_content role, so there is no lookup; the cast throws
      // ClassCastException if the layout root is not a LinearLayout, and it is reached only after
      // the eight earlier lookups succeed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_only_me_see;
      RelativeLayout rlOnlyMeSee = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlyMeSee == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlPraise == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_collect_nums;
      TextView tvCollectNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNums == null) {
        break missingId;
      }

      id = R.id.tv_comment_nums;
      TextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_only_me_see_rss_flag;
      TextView tvOnlyMeSeeRssFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyMeSeeRssFlag == null) {
        break missingId;
      }

      id = R.id.tv_only_me_see_time;
      TextView tvOnlyMeSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyMeSeeTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_nums;
      TextView tvPraiseNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNums == null) {
        break missingId;
      }

      id = R.id.tv_rss_flag;
      TextView tvRssFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRssFlag == null) {
        break missingId;
      }

      id = R.id.tv_share_nums;
      TextView tvShareNums = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNums == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_flag;
      TextView tvTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFlag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhuanti;
      TextView tvZhuanti = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanti == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any widget carrying this ID passes; only its presence is checked.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the root is cast again for the
      // rootView field, which yields the same object as llContent.
      return new ItemMyDxhBinding((LinearLayout) rootView, comment, divider, img, ivCollect,
          ivHead, ivPraise, linDxq, llArticleInfo, llContent, lock, rlCollect, rlComment, rlEdit,
          rlOnlyMeSee, rlPraise, rlShare, share, tvCollectNums, tvCommentNums, tvDxqName, tvName,
          tvOnlyMeSeeRssFlag, tvOnlyMeSeeTime, tvPraiseNums, tvRssFlag, tvShareNums, tvText1,
          tvText2, tvText3, tvTitle, tvTopFlag, tvType, tvZhuanti, viewDivider);
    }
    // Converts the numeric ID of the first missing view into its full resource name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout without one of the required IDs fails here on
    // its first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
