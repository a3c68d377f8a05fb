/*
 * Binds the exable_layout layout, a LinearLayout root, to five typed children, one of them the
 * custom AvatarImageView. It uses the same id constants as the comment, icon, nickname and photo
 * views of the erjilistview_layout binding, but requires only these five. inflate creates the root
 * and passes it to bind, which looks each child up in turn and throws on the first one absent.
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

public final class ExableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentBack;

  @NonNull
  public final TextView commentContext;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView photoView;

  private ExableLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentBack,
      @NonNull TextView commentContext, @NonNull AvatarImageView iconimg,
      @NonNull TextView nickname, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.commentBack = commentBack;
    this.commentContext = commentContext;
    this.iconimg = iconimg;
    this.nickname = nickname;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated unattached and only added below, so a true attachToRoot requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exable_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExableLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Children are looked up from comment_back to photo_view, and the block is left at the first
    // null, so with comment_context and photo_view both missing only comment_context is reported.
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

      id = R.id.iconimg;
      // The generic lookup casts to AvatarImageView at this assignment, so any other view type
      // under iconimg throws ClassCastException.
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if bind received a
      // view that is not a LinearLayout.
      return new ExableLayoutBinding((LinearLayout) rootView, commentBack, commentContext, iconimg,
          nickname, photoView);
    }
    // Reached only through a break, with id still set to the first missing child, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
