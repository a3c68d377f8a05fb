/*
 * Connects a RelativeLayout root, either inflated from
 * item_vertical_fragment_elephant_video_detail or passed in, to typed references for its child
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads end in bind.
 * bind fetches each child by id in a fixed order and passes all of them to the private
 * constructor. If any required child is absent, bind throws with that child's resource name rather
 * than returning a partly filled object. After construction every reference is final, so the set
 * of views a binding points at never changes.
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
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class ItemVerticalFragmentElephantVideoDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as the public rlRoot field, because
   * bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the child with the matching id, and none is
   * null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ImageView bottomFullscreen;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyPlayerSeekBar bottomseekbar;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView durationplayedtext;

  @NonNull
  public final TextView durationtext;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final EditText etShowInput;

  @NonNull
  public final FrameLayout flShadow1;

  @NonNull
  public final MyFrameLayout flShadow2;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final LottieAnimationView gzlayoutImg;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final LottieAnimationView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView ivDz;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlButton;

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
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlOrigin;

  /**
   * Not found by id: bind casts the root itself into this field, so rlRoot and getRoot() return
   * one object, and changes made through either affect the same layout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RefreshRecylerView1 rlvComment;

  @NonNull
  public final LinearLayout seekbarLin;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSpeed;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZhengyi;

  /**
   * Typed as MyYSNYVideo, so the view under video_view in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyYSNYVideo videoView;

  /**
   * Private, so instances come only from bind; it stores each argument as given without checks and
   * relies on bind to have rejected null lookups first.
   */
  private ItemVerticalFragmentElephantVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomFullscreen, @NonNull LinearLayout bottomLayout,
      @NonNull MyPlayerSeekBar bottomseekbar, @NonNull View divide,
      @NonNull TextView durationplayedtext, @NonNull TextView durationtext,
      @NonNull EditText etInput, @NonNull EditText etInputText, @NonNull EditText etShowInput,
      @NonNull FrameLayout flShadow1, @NonNull MyFrameLayout flShadow2, @NonNull GzLayout gzlayout,
      @NonNull LottieAnimationView gzlayoutImg, @NonNull TextView hotComment,
      @NonNull LottieAnimationView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull LottieAnimationView ivDz, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull LinearLayout llComment2,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlButton,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlHotComment, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlOrigin, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideo,
      @NonNull RefreshRecylerView1 rlvComment, @NonNull LinearLayout seekbarLin,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvContent, @NonNull TextView tvDz,
      @NonNull TextView tvOrigin, @NonNull TextView tvPl, @NonNull TextView tvPublish,
      @NonNull TextView tvSc, @NonNull TextView tvTextLength, @NonNull TextView tvTime,
      @NonNull TextView tvVideoSpeed, @NonNull TextView tvZf, @NonNull TextView tvZhengyi,
      @NonNull MyYSNYVideo videoView) {
    // Each field is final and is set once here, so the order of these assignments does not matter.
    this.rootView = rootView;
    this.bottomFullscreen = bottomFullscreen;
    this.bottomLayout = bottomLayout;
    this.bottomseekbar = bottomseekbar;
    this.divide = divide;
    this.durationplayedtext = durationplayedtext;
    this.durationtext = durationtext;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.etShowInput = etShowInput;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.gzlayout = gzlayout;
    this.gzlayoutImg = gzlayoutImg;
    this.hotComment = hotComment;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivDz = ivDz;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llComment2 = llComment2;
    this.rlBottom = rlBottom;
    this.rlButton = rlButton;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlHotComment = rlHotComment;
    this.rlImg = rlImg;
    this.rlOrigin = rlOrigin;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlVideo = rlVideo;
    this.rlvComment = rlvComment;
    this.seekbarLin = seekbarLin;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContent = tvContent;
    this.tvDz = tvDz;
    this.tvOrigin = tvOrigin;
    this.tvPl = tvPl;
    this.tvPublish = tvPublish;
    this.tvSc = tvSc;
    this.tvTextLength = tvTextLength;
    this.tvTime = tvTime;
    this.tvVideoSpeed = tvVideoSpeed;
    this.tvZf = tvZf;
    this.tvZhengyi = tvZhengyi;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get a RelativeLayout without
   * casting; the value is the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root in XML are not resolved
   * against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemVerticalFragmentElephantVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing attachToParent false is what keeps the null parent from reaching parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly. A non-null parent with attachToParent false still lets the inflater build the root's
   * layout parameters from that parent without adding the root to it.
   */
  @NonNull
  public static ItemVerticalFragmentElephantVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent;
    // any attaching is done separately below, so bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_vertical_fragment_elephant_video_detail, parent, false);
    // addView with a single argument appends the root as the last child of parent and keeps the
    // layout parameters the inflater built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child still throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, which must be the layout's root: every child is searched
   * for beneath it, and it is cast to RelativeLayout.
   */
  @NonNull
  public static ItemVerticalFragmentElephantVideoDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message below.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a single break;
    // the return at the end of the block is the only way out with a result.
    missingId: {
      id = R.id.bottom_fullscreen;
      // findChildViewById searches the root's children and their descendants and yields null when
      // none has the id. Its generic result is cast to the declared type at this assignment, so a
      // view of the wrong class throws ClassCastException here instead of reaching the null check.
      ImageView bottomFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomFullscreen == null) {
        break missingId;
      }

      // Example: if bottom_fullscreen resolves but bottom_layout does not, id holds
      // R.id.bottom_layout when the break runs, no later lookups happen, and the exception text
      // ends with id/bottom_layout.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomseekbar;
      MyPlayerSeekBar bottomseekbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomseekbar == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.durationplayedtext;
      TextView durationplayedtext = ViewBindings.findChildViewById(rootView, id);
      if (durationplayedtext == null) {
        break missingId;
      }

      id = R.id.durationtext;
      TextView durationtext = ViewBindings.findChildViewById(rootView, id);
      if (durationtext == null) {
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

      id = R.id.et_show_input;
      EditText etShowInput = ViewBindings.findChildViewById(rootView, id);
      if (etShowInput == null) {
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

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.gzlayout_img;
      LottieAnimationView gzlayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (gzlayoutImg == null) {
        break missingId;
      }

      id = R.id.hot_comment;
      TextView hotComment = ViewBindings.findChildViewById(rootView, id);
      if (hotComment == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      LottieAnimationView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      LottieAnimationView ivDz = ViewBindings.findChildViewById(rootView, id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment2;
      LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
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

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because the child search does not
      // examine the root itself. If the root is not a RelativeLayout, the cast throws
      // ClassCastException here, before rl_title is checked. A child missing earlier in the order
      // produces the missing-view error first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RefreshRecylerView1 rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.seekbar_lin;
      LinearLayout seekbarLin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLin == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_speed;
      TextView tvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      // When several ids are absent, the lookup order decides which one is reported; it has no
      // effect on the finished binding.
      id = R.id.video_view;
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the second cast of the root cannot fail,
      // because the same cast already succeeded for rlRoot.
      return new ItemVerticalFragmentElephantVideoDetailBinding((RelativeLayout) rootView,
          bottomFullscreen, bottomLayout, bottomseekbar, divide, durationplayedtext, durationtext,
          etInput, etInputText, etShowInput, flShadow1, flShadow2, gzlayout, gzlayoutImg, hotComment,
          ivCollection, ivComment, ivDelete, ivDz, ivHead, ivPlay, ivShare, llComment2, rlBottom,
          rlButton, rlComment1, rlCommentAll, rlCommentInput, rlDelete, rlHotComment, rlImg, rlOrigin,
          rlRoot, rlTitle, rlVideo, rlvComment, seekbarLin, tvCommentCounts, tvContent, tvDz,
          tvOrigin, tvPl, tvPublish, tvSc, tvTextLength, tvTime, tvVideoSpeed, tvZf, tvZhengyi,
          videoView);
    }
    // Resolves the numeric id of the failed lookup to its full resource name, in the form
    // package:id/name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type see a missing view as a null
    // failure; nothing is returned or partly built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
