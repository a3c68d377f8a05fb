/*
 * Binds the comment_listview_layout row: a LinearLayout root with a LinearLayout, two TextViews,
 * an AvatarImageView and two ImageViews, all found by id. inflate builds the row and passes it to
 * bind, which a caller can also use directly on an existing view. bind checks the six ids in a
 * fixed order and, on the first one missing, throws a NullPointerException carrying that id's
 * resource name. A binding is built only when every child has been found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class CommentListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentBack;

  @NonNull
  public final TextView commentContext;

  /**
   * Typed as the project's AvatarImageView, so the view with id iconimg must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView photoView;

  private CommentListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentBack, @NonNull TextView commentContext,
      @NonNull AvatarImageView iconimg, @NonNull TextView nickname, @NonNull ImageView p,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.commentBack = commentBack;
    this.commentContext = commentContext;
    this.iconimg = iconimg;
    this.nickname = nickname;
    this.p = p;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_back;
      LinearLayout commentBack = ViewBindings.findChildViewById(rootView, id);
      if (commentBack == null) {
        break missingId;
      }

      id = R.id.comment_context;
      TextView commentContext = ViewBindings.findChildViewById(rootView, id);
      if (commentContext == null) {
        break missingId;
      }

      // findChildViewById casts its result to the type of the variable, so a view with this id of
      // another class throws ClassCastException rather than the missing-view error.
      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new CommentListviewLayoutBinding((LinearLayout) rootView, commentBack, commentContext,
          iconimg, nickname, p, photoView);
    }
    // For example, if both iconimg and nickname are missing, id still holds R.id.iconimg, because
    // that lookup breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
