/*
 * Binds the tuiplayer_comment_list_item layout, a ConstraintLayout root with two TextViews for a
 * comment's content and name. Both inflate overloads end in bind. bind checks content first and
 * then name, and either throws or returns a binding whose fields all point at found views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class TuiplayerCommentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  private TuiplayerCommentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName) {
    this.rootView = rootView;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item the parent's layout params. The
    // item is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tuiplayer_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerCommentListItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Content is checked before name, so a layout lacking both reports tv_comment_content.
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
      if (tvCommentContent == null) {
        id = R.id.tv_comment_content;
        break missingId;
      }

      TextView tvCommentName = ViewBindings.findChildViewById(rootView, R.id.tv_comment_name);
      if (tvCommentName == null) {
        id = R.id.tv_comment_name;
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type therefore surfaces
      // as ClassCastException only for layouts that have both ids.
      return new TuiplayerCommentListItemBinding((ConstraintLayout) rootView, tvCommentContent,
          tvCommentName);
    }
    // Only the first missing id reaches here. Its resource name is appended to the fixed message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
