/*
 * Holds typed references to every ID-bearing view in the vertical_xsp_pl_popwindow layout,
 * resolved once so callers avoid repeated lookups. Construction goes through inflate, which builds
 * the tree from that layout resource, or through bind on a tree the caller already has; both paths
 * end in bind, which searches for 31 child IDs in a fixed order. The first missing ID aborts with
 * a NullPointerException naming it, so a returned instance has every field set. Several fields use
 * app-defined view classes, and the root, which must be a RelativeLayout, is exposed both through
 * getRoot and as the field root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

/**
 * All fields are final and set only in the private constructor, so each instance reflects one
 * inflated tree for its whole life; binding another tree means calling inflate or bind again and
 * getting a new object.
 */
public final class VerticalXspPlPopwindowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RelativeLayout type, which the
   * View-returning method of ViewBinding allows as a covariant return.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted and only its absence
   * can make bind fail; the same holds for divide and viewHide.
   */
  @NonNull
  public final View alphaview;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView collectimg;

  /**
   * Declared RelativeLayout, so bind throws ClassCastException if the view with this ID is some
   * other class, for example an ImageView.
   */
  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final View divide;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final FrameLayout flShadow1;

  /**
   * Typed as the app's MyFrameLayout, unlike flShadow1, which only needs to be a FrameLayout; the
   * layout must use that class or a subclass under this ID.
   */
  @NonNull
  public final MyFrameLayout flShadow2;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisenum;

  @NonNull
  public final RelativeLayout rlComment1;

  @NonNull
  public final MyRelativeLayout1 rlCommentAll;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlHotComment;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as RefreshRecylerView1 so callers can use that class's own methods without casting; a
   * view of any other class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final RefreshRecylerView1 rlvComment;

  /**
   * Filled by casting the root itself rather than by an ID lookup, so it is the same instance as
   * rootView and as getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final TextView tvAllPl;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View viewHide;

  private VerticalXspPlPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull View alphaview,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull View divide, @NonNull EditText etInput,
      @NonNull EditText etInputText, @NonNull FrameLayout flShadow1,
      @NonNull MyFrameLayout flShadow2, @NonNull TextView hotComment, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llComment2, @NonNull ImageView praiseimg, @NonNull TextView praisenum,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlDz, @NonNull RelativeLayout rlHotComment,
      @NonNull RelativeLayout rlTitle, @NonNull RefreshRecylerView1 rlvComment,
      @NonNull RelativeLayout root, @NonNull ImageView shareimg,
      @NonNull LinearLayout translationlayout, @NonNull TextView tvAllPl,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull View viewHide) {
    this.rootView = rootView;
    this.alphaview = alphaview;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomLayout = bottomLayout;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.divide = divide;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.hotComment = hotComment;
    this.ivDelete = ivDelete;
    this.llComment2 = llComment2;
    this.praiseimg = praiseimg;
    this.praisenum = praisenum;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlDz = rlDz;
    this.rlHotComment = rlHotComment;
    this.rlTitle = rlTitle;
    this.rlvComment = rlvComment;
    this.root = root;
    this.shareimg = shareimg;
    this.translationlayout = translationlayout;
    this.tvAllPl = tvAllPl;
    this.tvCommentCounts = tvCommentCounts;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewHide = viewHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalXspPlPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // adding the view somewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalXspPlPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root instead of parent;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.vertical_xsp_pl_popwindow, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced
      // directly.
      parent.addView(root);
    }
    // The view is already attached at this point, so a failure in bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static VerticalXspPlPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search, so on a break it still names the view that was
    // not found. Searches follow field order; with rl_dz and view_hide both absent, only rl_dz is
    // reported because it is searched first.
    missingId: {
      id = R.id.alphaview;
      // findChildViewById looks through the descendants of rootView, not rootView itself, and
      // returns null on a miss; a root that is not a ViewGroup therefore fails on this first
      // lookup.
      View alphaview = ViewBindings.findChildViewById(rootView, id);
      if (alphaview == null) {
        break missingId;
      }

      id = R.id.bottom_actionlayout;
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionlayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.commentimg;
      RelativeLayout commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.fl_shadow1;
      FrameLayout flShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (flShadow1 == null) {
        break missingId;
      }

      id = R.id.fl_shadow2;
      MyFrameLayout flShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (flShadow2 == null) {
        break missingId;
      }

      id = R.id.hot_comment;
      TextView hotComment = ViewBindings.findChildViewById(rootView, id);
      if (hotComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment2;
      LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praisenum;
      TextView praisenum = ViewBindings.findChildViewById(rootView, id);
      if (praisenum == null) {
        break missingId;
      }

      id = R.id.rl_comment1;
      RelativeLayout rlComment1 = ViewBindings.findChildViewById(rootView, id);
      if (rlComment1 == null) {
        break missingId;
      }

      id = R.id.rl_comment_all;
      MyRelativeLayout1 rlCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentAll == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_dz;
      RelativeLayout rlDz = ViewBindings.findChildViewById(rootView, id);
      if (rlDz == null) {
        break missingId;
      }

      id = R.id.rl_hot_comment;
      RelativeLayout rlHotComment = ViewBindings.findChildViewById(rootView, id);
      if (rlHotComment == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RefreshRecylerView1 rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a ViewGroup root that is not a RelativeLayout
      // throws ClassCastException here, and only once the 24 lookups above have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
        break missingId;
      }

      id = R.id.tv_all_pl;
      TextView tvAllPl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPl == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.view_hide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; rootView goes in twice, once as the private
      // rootView and once as the public root.
      return new VerticalXspPlPopwindowBinding((RelativeLayout) rootView, alphaview,
          bottomActionlayout, bottomLayout, collectimg, commentimg, commentnumtext, divide, etInput,
          etInputText, flShadow1, flShadow2, hotComment, ivDelete, llComment2, praiseimg, praisenum,
          rlComment1, rlCommentAll, rlCommentInput, rlDelete, rlDz, rlHotComment, rlTitle,
          rlvComment, root, shareimg, translationlayout, tvAllPl, tvCommentCounts, tvPublish,
          tvTextLength, viewHide);
    }
    // Reached only by a break, never by falling out of the block, because the block ends in a
    // return; getResourceName expands the int ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check the binding; a layout
    // lacking any of these views surfaces as this exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
