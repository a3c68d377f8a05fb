/*
 * Binds the views of the item_horizontal_elephant_video_detail layout to typed, final fields, so
 * callers can reach the player controls, comment input and comment list without repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id, stops at the first one that is missing, and otherwise hands all of
 * them to the private constructor at once. Every field then points into the same tree, whose top
 * view getRoot returns as a RelativeLayout. Lookups run only once, at bind time, so the final
 * fields keep the views found then.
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
 * Holds non-null references to the views of one inflated tree. Instances come only from bind,
 * because the constructor is private.
 */
public final class ItemHorizontalElephantVideoDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts it to RelativeLayout, so a
   * layout with a root of another type fails there with ClassCastException.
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
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final FrameLayout moudle1;

  @NonNull
  public final RelativeLayout moudle2;

  @NonNull
  public final RelativeLayout moudle3;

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
   * Same object as rootView: bind assigns the root itself instead of searching for it, so changes
   * made through rlRoot affect the whole item.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView1 rlvComment;

  /**
   * A child LinearLayout found under the id root. It is not the binding's root view, which getRoot
   * returns as rootView.
   */
  @NonNull
  public final LinearLayout root;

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

  @NonNull
  public final MyYSNYVideo videoView;

  /**
   * Argument order must match the call at the end of bind. Many arguments share a type, so
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private ItemHorizontalElephantVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomFullscreen, @NonNull LinearLayout bottomLayout,
      @NonNull MyPlayerSeekBar bottomseekbar, @NonNull View divide,
      @NonNull TextView durationplayedtext, @NonNull TextView durationtext, @NonNull EditText etInput,
      @NonNull EditText etInputText, @NonNull EditText etShowInput, @NonNull FrameLayout flShadow1,
      @NonNull MyFrameLayout flShadow2, @NonNull GzLayout gzlayout, @NonNull TextView hotComment,
      @NonNull ImageView ivCollection, @NonNull ImageView ivComment, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivPlay, @NonNull ImageView ivSee,
      @NonNull LinearLayout llComment2, @NonNull FrameLayout moudle1,
      @NonNull RelativeLayout moudle2, @NonNull RelativeLayout moudle3,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlHotComment, @NonNull RelativeLayout rlOrigin,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView1 rlvComment, @NonNull LinearLayout root,
      @NonNull PlayerSeekBar seekbar, @NonNull LinearLayout seekbarLin,
      @NonNull TextView tvCommentCounts, @NonNull TextView tvContent, @NonNull TextView tvOrigin,
      @NonNull TextView tvPublish, @NonNull TextView tvTextLength, @NonNull TextView tvTime,
      @NonNull TextView tvVideoSpeed, @NonNull MyYSNYVideo videoView) {
    // Plain assignment with no checks. The non-null guarantee comes from bind, the only caller.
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
    this.ivSee = ivSee;
    this.llComment2 = llComment2;
    this.moudle1 = moudle1;
    this.moudle2 = moudle2;
    this.moudle3 = moudle3;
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
    this.root = root;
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
   * Satisfies ViewBinding by returning the stored root. The narrower RelativeLayout return type
   * lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root, and the tree
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ItemHorizontalElephantVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which is what makes the null parent acceptable here.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from it. attachToParent
   * true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ItemHorizontalElephantVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so root is
    // the item tree that bind expects.
    View root = inflater.inflate(R.layout.item_horizontal_elephant_video_detail, parent, false);
    // Adding after inflation attaches the tree the same way an attaching inflate would, while bind
    // still receives the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * listed id exists below it.
   */
  @NonNull
  public static ItemHorizontalElephantVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup breaks out, it still names the
    // missing view, which the error message below relies on.
    int id;
    // Each lookup breaks out of this block on null, so the code after the block runs only when a
    // view is missing. The successful path returns from inside the block.
    missingId: {
      id = R.id.bottom_fullscreen;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view of a different class under that id fails with
      // ClassCastException at this assignment.
      ImageView bottomFullscreen = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several views are missing, only the first one in
      // this order is reported.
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

      id = R.id.moudle1;
      FrameLayout moudle1 = ViewBindings.findChildViewById(rootView, id);
      if (moudle1 == null) {
        break missingId;
      }

      id = R.id.moudle2;
      RelativeLayout moudle2 = ViewBindings.findChildViewById(rootView, id);
      if (moudle2 == null) {
        break missingId;
      }

      id = R.id.moudle3;
      RelativeLayout moudle3 = ViewBindings.findChildViewById(rootView, id);
      if (moudle3 == null) {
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

      // No lookup here, because findChildViewById never matches the root itself. The root is
      // reused as rlRoot, and id keeps the value from the rl_origin lookup.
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

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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
      // Last of the 44 lookups. Passing this check means every looked-up field has a view.
      MyYSNYVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout again for the
      // rootView field, the same object already held as rlRoot.
      return new ItemHorizontalElephantVideoDetailBinding((RelativeLayout) rootView, bottomFullscreen,
          bottomLayout, bottomseekbar, divide, durationplayedtext, durationtext, etInput,
          etInputText, etShowInput, flShadow1, flShadow2, gzlayout, hotComment, ivCollection,
          ivComment, ivDelete, ivHead, ivPlay, ivSee, llComment2, moudle1, moudle2, moudle3,
          rlBottom, rlButton, rlComment1, rlCommentAll, rlCommentInput, rlDelete, rlHotComment,
          rlOrigin, rlRoot, rlTitle, rlvComment, root, seekbar, seekbarLin, tvCommentCounts,
          tvContent, tvOrigin, tvPublish, tvTextLength, tvTime, tvVideoSpeed, videoView);
    }
    // id still holds the failed lookup's id. For example, if gzlayout is absent, the lookup stops
    // there, and getResourceName returns gzlayout's full resource name rather than the name of a
    // later id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every field of a built instance is
    // non-null, as its annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
