/*
 * Holds the two looked-up children of the item_comment_newslivedetail layout, a text view and an
 * avatar, plus its LinearLayout root. inflate builds the view tree and hands the root to bind,
 * which fails with a named NullPointerException if either child is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemCommentNewslivedetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contenttext;

  /**
   * Not found by id: bind sets it to the cast root view itself, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AvatarImageView userLogo;

  private ItemCommentNewslivedetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contenttext, @NonNull LinearLayout itemRoot,
      @NonNull AvatarImageView userLogo) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.itemRoot = itemRoot;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewslivedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemCommentNewslivedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_newslivedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewslivedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      // The cast runs after contenttext is found, so a non-LinearLayout root with that child
      // throws ClassCastException instead of the missing-view error.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      return new ItemCommentNewslivedetailBinding((LinearLayout) rootView, contenttext, itemRoot,
          userLogo);
    }
    // Reached only by a break, so id is whichever of contenttext or user_logo was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
