/*
 * Binds the view_video_player_header layout: a RelativeLayout root with a title, an origin
 * container and its text, and image-and-count pairs named comment and see. The inflate overloads
 * build the tree and hand it to bind, which resolves the seven child IDs one after another. The
 * binding is constructed only when every lookup succeeds. The first null stops the search and
 * becomes a NullPointerException naming that ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewVideoPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RelativeLayout rlOrigin;

  @NonNull
  public final TextView tvCommentNums;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSeeNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * All eight references are stored as given; the fields are final, so a binding keeps pointing at
   * the views found when bind ran.
   */
  private ViewVideoPlayerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivSee, @NonNull RelativeLayout rlOrigin,
      @NonNull TextView tvCommentNums, @NonNull TextView tvOrigin, @NonNull TextView tvSeeNums,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivSee = ivSee;
    this.rlOrigin = rlOrigin;
    this.tvCommentNums = tvCommentNums;
    this.tvOrigin = tvOrigin;
    this.tvSeeNums = tvSeeNums;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that neither uses a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the manual addView below keeps the
    // return value tied to the inflated root.
    View root = inflater.inflate(R.layout.view_video_player_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order listed, so if several views are absent, only the first one,
    // starting from iv_comment, is named.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.rl_origin;
      // rlOrigin is a RelativeLayout nested below the root, not the root itself, so unlike a root
      // it is looked up and null-checked like the other children.
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.tv_comment_nums;
      TextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_see_nums;
      TextView tvSeeNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNums == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class in the layout fails here with a
      // ClassCastException.
      return new ViewVideoPlayerHeaderBinding((RelativeLayout) rootView, ivComment, ivSee, rlOrigin,
          tvCommentNums, tvOrigin, tvSeeNums, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: cn.lornelor.cloudnanyang:id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
