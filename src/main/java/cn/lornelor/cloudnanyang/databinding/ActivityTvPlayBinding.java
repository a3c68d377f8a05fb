/*
 * Binds the activity_tv_play layout. inflate parses the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child view by id and fails fast on the
 * first one that is absent. The result keeps the root and one final public reference per child
 * view, so callers read fields instead of repeating findViewById. Because the constructor is
 * private, instances come only from bind, so every field is non-null once an instance exists. The
 * root of the layout must be a RelativeLayout, since bind casts it to that type.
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

/**
 * All view references are set once in the constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from; inflating again yields a new instance holding new
 * views.
 */
public final class ActivityTvPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Declared with the MyFrameLayout type, so the view with id fl_shadow2 in the layout must be
   * that class; otherwise the assignment in bind throws ClassCastException rather than taking the
   * null branch.
   */
  @NonNull
  public final MyFrameLayout flShadow2;

  @NonNull
  public final GzLayout gzOriGz;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final ImageView imgBottomComment;

  @NonNull
  public final ImageView imgTitleExpand;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final MyYSNYVideo myvideoView;

  @NonNull
  public final RecyclerView rcyHighlight;

  @NonNull
  public final RecyclerView rcyLikes;

  @NonNull
  public final RecyclerView rcyOld;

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

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvOriName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTitlePs;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Private, so bind is the only path that creates a binding, and it runs only after every lookup
   * has succeeded, so no argument here is null. Parameter order must match the argument list in
   * bind: many parameters share a type, such as the TextViews, so a swap would still compile and
   * silently bind the wrong views.
   */
  private ActivityTvPlayBinding(@NonNull RelativeLayout rootView, @NonNull View divide,
      @NonNull EditText editBottomInput, @NonNull EditText etInput, @NonNull EditText etInputText,
      @NonNull FrameLayout flShadow1, @NonNull MyFrameLayout flShadow2, @NonNull GzLayout gzOriGz,
      @NonNull TextView hotComment, @NonNull ImageView imgBottomComment,
      @NonNull ImageView imgTitleExpand, @NonNull ImageView ivDelete, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout llComment2,
      @NonNull MyYSNYVideo myvideoView, @NonNull RecyclerView rcyHighlight,
      @NonNull RecyclerView rcyLikes, @NonNull RecyclerView rcyOld, @NonNull RelativeLayout relVideo,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlHotComment, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView1 rlvComment, @NonNull RoundImageView rmgOriImg,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvHighlight, @NonNull TextView tvLikes,
      @NonNull TextView tvOld, @NonNull TextView tvOriName, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength, @NonNull TextView tvTitlePs, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.editBottomInput = editBottomInput;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.gzOriGz = gzOriGz;
    this.hotComment = hotComment;
    this.imgBottomComment = imgBottomComment;
    this.imgTitleExpand = imgTitleExpand;
    this.ivDelete = ivDelete;
    this.linBottom = linBottom;
    this.linTitle = linTitle;
    this.llComment2 = llComment2;
    this.myvideoView = myvideoView;
    this.rcyHighlight = rcyHighlight;
    this.rcyLikes = rcyLikes;
    this.rcyOld = rcyOld;
    this.relVideo = relVideo;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlHotComment = rlHotComment;
    this.rlTitle = rlTitle;
    this.rlvComment = rlvComment;
    this.rmgOriImg = rmgOriImg;
    this.tvCommentCounts = tvCommentCounts;
    this.tvHighlight = tvHighlight;
    this.tvLikes = tvLikes;
    this.tvOld = tvOld;
    this.tvOriName = tvOriName;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.tvTitlePs = tvTitlePs;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleTitle = tvTitleTitle;
  }

  /**
   * Returns the stored root unchanged. Callers that built the binding with inflate(inflater) must
   * attach this view themselves, since nothing here adds it to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the root's layout
   * parameters are built for the parent's type without adding the root. The root is then added
   * with addView only when attachToParent is true, which requires parent to be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and builds the binding only if all
   * are found. The first absent id stops the search, so views later in the order are never checked
   * and are not reported.
   */
  @NonNull
  public static ActivityTvPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each findChildViewById result is assigned to a typed local, so a view that exists but has
      // another class throws ClassCastException here instead of reaching the null check. id is set
      // before each lookup so that it names the view currently being tried.
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.edit_bottom_input;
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

      id = R.id.gz_ori_gz;
      GzLayout gzOriGz = ViewBindings.findChildViewById(rootView, id);
      if (gzOriGz == null) {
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

      id = R.id.img_title_expand;
      ImageView imgTitleExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleExpand == null) {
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

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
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

      id = R.id.rcy_highlight;
      RecyclerView rcyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rcyHighlight == null) {
        break missingId;
      }

      id = R.id.rcy_likes;
      RecyclerView rcyLikes = ViewBindings.findChildViewById(rootView, id);
      if (rcyLikes == null) {
        break missingId;
      }

      id = R.id.rcy_old;
      RecyclerView rcyOld = ViewBindings.findChildViewById(rootView, id);
      if (rcyOld == null) {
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

      id = R.id.rmg_ori_img;
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_ori_name;
      TextView tvOriName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriName == null) {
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

      id = R.id.tv_title_ps;
      TextView tvTitlePs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePs == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Last lookup; the constructor call below is reached only once this one succeeds too.
      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though all the child views were found.
      return new ActivityTvPlayBinding((RelativeLayout) rootView, divide, editBottomInput, etInput,
          etInputText, flShadow1, flShadow2, gzOriGz, hotComment, imgBottomComment, imgTitleExpand,
          ivDelete, linBottom, linTitle, llComment2, myvideoView, rcyHighlight, rcyLikes, rcyOld,
          relVideo, rlComment1, rlCommentAll, rlCommentInput, rlDelete, rlHotComment, rlTitle,
          rlvComment, rmgOriImg, tvCommentCounts, tvHighlight, tvLikes, tvOld, tvOriName, tvPublish,
          tvTextLength, tvTitlePs, tvTitleTime, tvTitleTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the package:id/name
    // form. For example, if divide and edit_bottom_input are found but et_input is not, the
    // message ends in id/et_input after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name, so a layout
    // mismatch surfaces at bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
