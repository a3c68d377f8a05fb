/*
 * Binds the item_vertical_elephant_video_detail layout, a RelativeLayout whose children include a
 * MyYSNYVideo, two seek bar classes, three EditTexts, a RefreshRecylerView1 and several other
 * app-specific widgets. Callers get an instance from either inflate overload or by calling bind on
 * an existing root, and every path ends in bind. bind resolves forty child views by ID in a fixed
 * order and passes them, with the root, to the private constructor, so each public field is set
 * once and is non-null afterwards. A missing ID stops binding with a NullPointerException naming
 * the first absent view.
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
 * All fields are final and set only by the constructor, so no reference can be swapped after
 * binding.
 */
public final class ItemVerticalElephantVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in rlRoot, so the two are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as the app's GzLayout, so callers reach its own methods directly. bind rejects any other
   * class under gzlayout.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final TextView hotComment;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlComment1;

  /**
   * Typed as MyRelativeLayout1 while the other rl fields are plain RelativeLayouts, so the view
   * under rl_comment_all must be a MyRelativeLayout1 or a subclass.
   */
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
   * Not found by ID like the other fields. bind fills it with the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's RefreshRecylerView1, so bind accepts only that class or a subclass under
   * rlv_comment.
   */
  @NonNull
  public final RefreshRecylerView1 rlvComment;

  /**
   * Distinct from bottomseekbar, which is a MyPlayerSeekBar. Each ID must resolve to the class its
   * field declares, or bind fails with ClassCastException.
   */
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
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSpeed;

  /**
   * Bound last, so a missing video_view is reported only when every other ID is present.
   */
  @NonNull
  public final MyYSNYVideo videoView;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   * Arguments follow the field order, with rootView first and rlRoot receiving the same object.
   */
  private ItemVerticalElephantVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomFullscreen, @NonNull LinearLayout bottomLayout,
      @NonNull MyPlayerSeekBar bottomseekbar, @NonNull View divide,
      @NonNull TextView durationplayedtext, @NonNull TextView durationtext,
      @NonNull EditText etInput, @NonNull EditText etInputText, @NonNull EditText etShowInput,
      @NonNull FrameLayout flShadow1, @NonNull MyFrameLayout flShadow2, @NonNull GzLayout gzlayout,
      @NonNull TextView hotComment, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull RoundImageView ivHead, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llComment2, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlComment1,
      @NonNull MyRelativeLayout1 rlCommentAll, @NonNull RelativeLayout rlCommentInput,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlHotComment,
      @NonNull RelativeLayout rlOrigin, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull RefreshRecylerView1 rlvComment,
      @NonNull PlayerSeekBar seekbar, @NonNull LinearLayout seekbarLin,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvContent, @NonNull TextView tvOrigin,
      @NonNull TextView tvPublish, @NonNull TextView tvShowSpeed, @NonNull TextView tvTextLength,
      @NonNull TextView tvTime, @NonNull TextView tvVideoSpeed, @NonNull MyYSNYVideo videoView) {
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
    this.hotComment = hotComment;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.llComment2 = llComment2;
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
    this.tvShowSpeed = tvShowSpeed;
    this.tvTextLength = tvTextLength;
    this.tvTime = tvTime;
    this.tvVideoSpeed = tvVideoSpeed;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalElephantVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalElephantVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. parent still
    // shapes the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_elephant_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemVerticalElephantVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup. On a null result, the break jumps past the return
    // with id naming that view, and no partial instance is built.
    missingId: {
      // Lookups run in constructor order, so when several IDs are absent only the first one here
      // appears in the message, starting with bottom_fullscreen before bottom_layout.
      id = R.id.bottom_fullscreen;
      // The view's type comes from the declared variable. A view of another class under this ID
      // throws ClassCastException at this assignment, not the missing-ID error.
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
      // divide is bound as a plain View, so any view class under this ID is accepted.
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
      // The three EditText lookups are independent: et_input, et_input_text and et_show_input must
      // each be present.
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
      // flShadow2 must be a MyFrameLayout, while fl_shadow1 accepts any FrameLayout, including
      // subclasses.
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

      id = R.id.iv_head;
      // iv_head must hold a RoundImageView or a subclass. A plain ImageView there fails with
      // ClassCastException, even though iv_delete and iv_play accept one.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // The cast comes after twenty-seven lookups. A root that is not a RelativeLayout but also
      // lacks one of those earlier IDs reports the missing ID instead of a ClassCastException.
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

      // Like every lookup here, this one starts from rootView, not from seekbar or any container
      // found earlier.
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

      id = R.id.tv_show_speed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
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

      // Last lookup. Reaching the return below means all forty lookups succeeded.
      id = R.id.video_view;
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast a second time here. This cast cannot fail, since the same cast already
      // passed for rlRoot.
      return new ItemVerticalElephantVideoDetailBinding((RelativeLayout) rootView, bottomFullscreen,
          bottomLayout, bottomseekbar, divide, durationplayedtext, durationtext, etInput,
          etInputText, etShowInput, flShadow1, flShadow2, gzlayout, hotComment, ivCollection,
          ivComment, ivDelete, ivHead, ivPlay, llComment2, rlBottom, rlButton, rlComment1,
          rlCommentAll, rlCommentInput, rlDelete, rlHotComment, rlOrigin, rlRoot, rlTitle,
          rlvComment, seekbar, seekbarLin, tvCommentCounts, tvContent, tvOrigin, tvPublish,
          tvShowSpeed, tvTextLength, tvTime, tvVideoSpeed, videoView);
    }
    // If video_view alone is absent, id still holds R.id.video_view, and the message reads Missing
    // required view with ID: followed by a name of the form package:id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
