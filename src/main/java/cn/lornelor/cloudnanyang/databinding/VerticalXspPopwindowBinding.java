/*
 * Binds the vertical_xsp_popwindow layout to typed fields, so callers reach its comment list,
 * input boxes, counters and overlay views without doing their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves every required ID and builds the
 * holder through the private constructor, and it can also be called alone on a tree inflated
 * elsewhere. All fields are final and set once, so a binding always reflects the tree it was built
 * from, and a failed lookup throws instead of leaving any field null.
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

public final class VerticalXspPopwindowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; the
   * public root field below holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alphaview;

  @NonNull
  public final View divide;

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
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llComment2;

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
   * Unlike the other fields, this one is not found by ID: bind sets it to rootView cast to
   * RelativeLayout, so it is the very instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View viewHide;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null; the constructor itself does no checks and only stores references.
   */
  private VerticalXspPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull View alphaview,
      @NonNull View divide, @NonNull EditText etInput, @NonNull EditText etInputText,
      @NonNull FrameLayout flShadow1, @NonNull MyFrameLayout flShadow2,
      @NonNull TextView hotComment, @NonNull ImageView ivDelete, @NonNull LinearLayout llComment2,
      @NonNull RelativeLayout rlComment1, @NonNull MyRelativeLayout1 rlCommentAll,
      @NonNull RelativeLayout rlCommentInput, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlHotComment, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView1 rlvComment, @NonNull RelativeLayout root,
      @NonNull LinearLayout translationlayout, @NonNull TextView tvCommentCounts,
      @NonNull TextView tvPublish, @NonNull TextView tvTextLength, @NonNull View viewHide) {
    this.rootView = rootView;
    this.alphaview = alphaview;
    this.divide = divide;
    this.etInput = etInput;
    this.etInputText = etInputText;
    this.flShadow1 = flShadow1;
    this.flShadow2 = flShadow2;
    this.hotComment = hotComment;
    this.ivDelete = ivDelete;
    this.llComment2 = llComment2;
    this.rlComment1 = rlComment1;
    this.rlCommentAll = rlCommentAll;
    this.rlCommentInput = rlCommentInput;
    this.rlDelete = rlDelete;
    this.rlHotComment = rlHotComment;
    this.rlTitle = rlTitle;
    this.rlvComment = rlvComment;
    this.root = root;
    this.translationlayout = translationlayout;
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

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams until a caller adds the view to a container.
   */
  @NonNull
  public static VerticalXspPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalXspPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here: the parent only supplies matching LayoutParams, and with false
    // the inflater returns the layout's own root rather than the parent, which is what bind must
    // receive and cast.
    View root = inflater.inflate(R.layout.vertical_xsp_popwindow, parent, false);
    // Attaching happens by hand after inflation, so a true flag with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent;
   * rootView must be a RelativeLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static VerticalXspPopwindowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.alphaview;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; an
      // ID on a view of another class fails with ClassCastException rather than returning null.
      View alphaview = ViewBindings.findChildViewById(rootView, id);
      if (alphaview == null) {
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

      // The root is not searched for; the given view is reused, so this line cannot fail through a
      // missing ID, only through a wrong class.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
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

      return new VerticalXspPopwindowBinding((RelativeLayout) rootView, alphaview, divide, etInput,
          etInputText, flShadow1, flShadow2, hotComment, ivDelete, llComment2, rlComment1,
          rlCommentAll, rlCommentInput, rlDelete, rlHotComment, rlTitle, rlvComment, root,
          translationlayout, tvCommentCounts, tvPublish, tvTextLength, viewHide);
    }
    // getResourceName gives the full package:type/entry name, so the message names, for example,
    // the divide ID when alphaview was found but divide was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
