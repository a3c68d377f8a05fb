/*
 * Binds the layout item_vertical_elephant_video_detail_hnx to typed references, one for each view
 * the code needs. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each ID among
 * the root's descendants in a fixed order and builds the object only when every lookup succeeds,
 * so a returned instance never holds a null reference. The root must be a RelativeLayout and is
 * stored twice: as the private root returned by getRoot and as the public rlRoot field. A missing
 * ID ends binding with a NullPointerException that names that resource.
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
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

/**
 * Holds one final reference per bound view. Instances are created only by bind, after each
 * reference has been checked for null, so callers can use every field without null checks.
 */
public final class ItemVerticalElephantVideoDetailHnxBinding implements ViewBinding {
  /**
   * The inflated root, also exposed as rlRoot. getRoot returns it to callers that use the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomFullscreen;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as MyPlayerSeekBar, not the PlayerSeekBar used for seekbar. The view with this ID must
   * be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyPlayerSeekBar bottomseekbar;

  /**
   * Bound as a plain View, so any view class in the layout satisfies this ID, but only View
   * methods are available without a cast.
   */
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
  public final FrameLayout flShadow1;

  @NonNull
  public final MyFrameLayout flShadow2;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDz;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlButton;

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
  public final RelativeLayout rlOrigin;

  /**
   * Refers to the root itself rather than to a child. bind casts rootView instead of looking up an
   * ID, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView1 rlvComment;

  @NonNull
  public final PlayerSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarLin;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSpeed;

  /**
   * Looked up last in bind, so it is reported missing only when every other ID was found.
   */
  @NonNull
  public final MyYSNYVideo videoView;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in the order the
   * fields are declared, and each is stored as given with no further checks, because bind has
   * already rejected nulls.
   */
  private ItemVerticalElephantVideoDetailHnxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomFullscreen, @NonNull LinearLayout bottomLayout,
      @NonNull MyPlayerSeekBar bottomseekbar, @NonNull View divide,
      @NonNull TextView durationplayedtext, @NonNull TextView durationtext, @NonNull EditText etInput,
      @NonNull EditText etInputText, @NonNull FrameLayout flShadow1,
      @NonNull MyFrameLayout flShadow2, @NonNull GzLayout gzlayout, @NonNull TextView hotComment,
      @NonNull ImageView imgShare, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDz, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSee, @NonNull LinearLayout llComment2,
      @NonNull LinearLayout llShareContent, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlComment1,
      @NonNull MyRelativeLayout1 rlCommentAll, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlHotComment,
      @NonNull RelativeLayout rlOrigin, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull RefreshRecylerView1 rlvComment,
      @NonNull PlayerSeekBar seekbar, @NonNull LinearLayout seekbarLin,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvContent, @NonNull TextView tvOrigin,
      @NonNull TextView tvPublish, @NonNull TextView tvTextLength, @NonNull TextView tvTime,
      @NonNull TextView tvVideoSpeed, @NonNull MyYSNYVideo videoView) {
    this.rootView = rootView;
    this.bottomFullscreen = bottomFullscreen;
    this.bottomLayout = bottomLayout;
    this.bottomseekbar = bottomseekbar;
    this.divide = divide;
    this.durationplayedtext = durationplayedtext;
    this.durationtext = durationtext;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.gzlayout = gzlayout;
    this.hotComment = hotComment;
    this.imgShare = imgShare;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivDz = ivDz;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivSee = ivSee;
    this.llComment2 = llComment2;
    this.llShareContent = llShareContent;
    this.rlBottom = rlBottom;
    this.rlButton = rlButton;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlHotComment = rlHotComment;
    this.rlOrigin = rlOrigin;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlvComment = rlvComment;
    this.seekbar = seekbar;
    this.seekbarLin = seekbarLin;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContent = tvContent;
    this.tvOrigin = tvOrigin;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.tvTime = tvTime;
    this.tvVideoSpeed = tvVideoSpeed;
    this.videoView = videoView;
  }

  /**
   * The covariant RelativeLayout return type lets callers use the root without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against and the returned root is not attached anywhere. The caller must add it to a container
   * itself.
   */
  @NonNull
  public static ItemVerticalElephantVideoDetailHnxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ItemVerticalElephantVideoDetailHnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching as false lets the inflater build the root's layout parameters
    // from that parent while still returning the root itself. Inflating with true would return
    // parent, and bind would then start from parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_vertical_elephant_video_detail_hnx, parent, false);
    // addView uses the layout parameters computed during inflation. Because bind runs after this,
    // a missing required view throws with the root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks in bind apply to freshly inflated layouts as
    // well as to roots passed in directly.
    return bind(root);
  }

  /**
   * Accepts any view tree and searches rootView's descendants by ID through
   * ViewBindings.findChildViewById. Each result's type comes from the local variable it is
   * assigned to.
   */
  @NonNull
  public static ItemVerticalElephantVideoDetailHnxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break. Reaching the return at the end of the block means every ID was found.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the ID that just failed rather
      // than an earlier one. For example, if only tv_time is absent, the lookups up to
      // tv_text_length succeed, id becomes R.id.tv_time, and that name appears in the message.
      id = R.id.bottom_fullscreen;
      ImageView bottomFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomFullscreen == null) {
        break missingId;
      }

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

      id = R.id.hot_comment;
      TextView hotComment = ViewBindings.findChildViewById(rootView, id);
      if (hotComment == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      ImageView ivDz = ViewBindings.findChildViewById(rootView, id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ll_comment2;
      LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      // The root itself fills the rlRoot slot, so no ID lookup or null check happens here. If
      // rootView is not a RelativeLayout, this cast throws ClassCastException instead of the
      // NullPointerException used for missing views.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = R.id.seekbar;
      PlayerSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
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

      id = R.id.video_view;
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and rlRoot return the
      // same object. The argument order must match the constructor's parameter list exactly, since
      // many neighbouring parameters share a type and a swap would still compile.
      return new ItemVerticalElephantVideoDetailHnxBinding((RelativeLayout) rootView,
          bottomFullscreen, bottomLayout, bottomseekbar, divide, durationplayedtext, durationtext,
          etInput, etInputText, flShadow1, flShadow2, gzlayout, hotComment, imgShare, ivCollection,
          ivComment, ivDelete, ivDz, ivHead, ivPlay, ivSee, llComment2, llShareContent, rlBottom,
          rlButton, rlComment1, rlCommentAll, rlCommentInput, rlDelete, rlHotComment, rlOrigin,
          rlRoot, rlTitle, rlvComment, seekbar, seekbarLin, tvCommentCounts, tvContent, tvOrigin,
          tvPublish, tvTextLength, tvTime, tvVideoSpeed, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which is easier to read in a crash log than the raw int. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding,
    // because no instance exists until every lookup has passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
