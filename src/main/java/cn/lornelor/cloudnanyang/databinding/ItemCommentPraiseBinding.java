/*
 * Holds typed references to the item_comment_praise layout: a RelativeLayout root with an
 * AvatarImageView and a title TextView inside it. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by id and then builds the holder, or throws and
 * names the first child it could not find. getRoot and the public root field both point to the
 * same root view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemCommentPraiseBinding implements ViewBinding {
  /**
   * getRoot returns this object, and it is the same instance as the public root field, because
   * bind passes the root view into both constructor slots.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AvatarImageView iconimg;

  @NonNull public final RelativeLayout root;

  @NonNull public final TextView tvTitle;

  private ItemCommentPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView iconimg, @NonNull RelativeLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconimg = iconimg;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent still supplies layout params
    // and adding the view stays a separate step. When attachToParent is true, parent must not be
    // null, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_comment_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      // The root layout is cast and used directly instead of being searched for. If rootView is
      // not a RelativeLayout, this line throws ClassCastException, but only once iconimg has been
      // found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommentPraiseBinding((RelativeLayout) rootView, iconimg, root, tvTitle);
    }
    // id still holds the lookup that failed. For example, a missing tv_title gives a resource name
    // of the form package:id/tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
