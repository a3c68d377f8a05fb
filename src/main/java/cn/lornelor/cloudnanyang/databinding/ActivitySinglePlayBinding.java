/*
 * Wraps the inflated single-play layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. Only when every lookup succeeds does it call the private constructor, so a
 * returned instance never holds a null field. The instance keeps no state beyond these view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

public final class ActivitySinglePlayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same cast root object here and to the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Declared as a plain View, so callers get only View methods through this field.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final EditText editBottomInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final FrameLayout flShadow1;

  @NonNull
  public final MyFrameLayout flShadow2;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final ImageView imgBottomComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final MyYSNYVideo myvideoView;

  @NonNull
  public final RecyclerView rcyLikes;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final RelativeLayout rlComment1;

  @NonNull
  public final MyRelativeLayout1 rlCommentAll;

  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlHotComment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView1 rlvComment;

  /**
   * Refers to the same RelativeLayout as rootView_; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without checking them again.
   */
  private ActivitySinglePlayBinding(@NonNull RelativeLayout rootView_, @NonNull View divide,
      @NonNull EditText editBottomInput, @NonNull EditText etInput, @NonNull EditText etInputText,
      @NonNull FrameLayout flShadow1, @NonNull MyFrameLayout flShadow2,
      @NonNull TextView hotComment, @NonNull ImageView imgBottomComment,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout llComment2, @NonNull MyYSNYVideo myvideoView,
      @NonNull RecyclerView rcyLikes, @NonNull RelativeLayout relVideo,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlHotComment, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView1 rlvComment, @NonNull RelativeLayout rootView,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength) {
    this.rootView_ = rootView_;
    this.divide = divide;
    this.editBottomInput = editBottomInput;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.hotComment = hotComment;
    this.imgBottomComment = imgBottomComment;
    this.ivDelete = ivDelete;
    this.linBottom = linBottom;
    this.llComment2 = llComment2;
    this.myvideoView = myvideoView;
    this.rcyLikes = rcyLikes;
    this.relVideo = relVideo;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlHotComment = rlHotComment;
    this.rlTitle = rlTitle;
    this.rlvComment = rlvComment;
    this.rootView = rootView;
    this.tvCommentCounts = tvCommentCounts;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind searched from, typed as RelativeLayout because bind cast it to that
    // type.
    return rootView_;
  }

  @NonNull
  public static ActivitySinglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters from the XML are not applied, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to this layout's root; with true the inflater
    // would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_single_play, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePlayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // The labeled block has one normal exit, the return at its end; every failed lookup breaks out
    // to the error path that follows it.
    missingId: {
      id = R.id.divide;
      // findChildViewById searches the children of rootView, not rootView itself, so the root can
      // never satisfy these lookups.
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.edit_bottom_input;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than with the missing-id error.
      EditText editBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (editBottomInput == null) {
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

      id = R.id.img_bottom_comment;
      ImageView imgBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment2;
      LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.myvideo_view;
      MyYSNYVideo myvideoView = ViewBindings.findChildViewById(rootView, id);
      if (myvideoView == null) {
        break missingId;
      }

      id = R.id.rcy_likes;
      RecyclerView rcyLikes = ViewBindings.findChildViewById(rootView, id);
      if (rcyLikes == null) {
        break missingId;
      }

      id = R.id.rel_video;
      RelativeLayout relVideo = ViewBindings.findChildViewById(rootView, id);
      if (relVideo == null) {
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

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException here,
      // after the lookups above have succeeded and before the ones below run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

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

      // Reached only when every lookup found a view; the root is cast once more for rootView_, so
      // rootView_ and rootView1 refer to the same object.
      return new ActivitySinglePlayBinding((RelativeLayout) rootView, divide, editBottomInput,
          etInput, etInputText, flShadow1, flShadow2, hotComment, imgBottomComment, ivDelete,
          linBottom, llComment2, myvideoView, rcyLikes, relVideo, rlComment1, rlCommentAll,
          rlCommentInput, rlDelete, rlHotComment, rlTitle, rlvComment, rootView1, tvCommentCounts,
          tvPublish, tvTextLength);
    }
    // Example: if divide through et_input are found but et_input_text is not, id still holds
    // R.id.et_input_text, and the name is returned in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written above, so when several views are absent only the first one
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
