/*
 * Holds typed references to the item_comment_user layout: a LinearLayout root with name, content,
 * status, reply, praise and avatar views. inflate creates the layout and passes its root to bind.
 * bind checks fourteen children one at a time, in a fixed order, and returns a holder only when
 * every one is present. A missing child ends the checks at once, and a NullPointerException names
 * it. getRoot and the root field both give back the inflated root.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ItemCommentUserBinding implements ViewBinding {
  /**
   * This is the same LinearLayout instance as the public root field. bind casts rootView once for
   * that field and again for the constructor's first argument.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView contenttext;

  @NonNull public final LinearLayout linStatus;

  @NonNull public final TextView nametext;

  @NonNull public final ImageView pic;

  @NonNull public final LinearLayout praisecontainer;

  @NonNull public final LottieAnimationView praiseimg;

  @NonNull public final TextView praisetext;

  @NonNull public final TextView reply;

  @NonNull public final LinearLayout root;

  @NonNull public final TextView statustext;

  @NonNull public final TextView tvAuthorPraise;

  @NonNull public final TextView tvMe;

  @NonNull public final TextView tvReplyTarget;

  @NonNull public final AvatarImageView userLogo;

  private ItemCommentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView contenttext,
      @NonNull LinearLayout linStatus, @NonNull TextView nametext, @NonNull ImageView pic,
      @NonNull LinearLayout praisecontainer, @NonNull LottieAnimationView praiseimg,
      @NonNull TextView praisetext, @NonNull TextView reply, @NonNull LinearLayout root,
      @NonNull TextView statustext, @NonNull TextView tvAuthorPraise, @NonNull TextView tvMe,
      @NonNull TextView tvReplyTarget, @NonNull AvatarImageView userLogo) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.linStatus = linStatus;
    this.nametext = nametext;
    this.pic = pic;
    this.praisecontainer = praisecontainer;
    this.praiseimg = praiseimg;
    this.praisetext = praisetext;
    this.reply = reply;
    this.root = root;
    this.statustext = statustext;
    this.tvAuthorPraise = tvAuthorPraise;
    this.tvMe = tvMe;
    this.tvReplyTarget = tvReplyTarget;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root view gets no layout params from a container. Callers that
    // need the params of a particular container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below, and
    // only when asked. If attachToParent is true with a null parent, addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Leaving this labelled block with break skips the constructor and goes straight to the throw.
    // At that point id holds the id of the last child searched, which is the missing one.
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.praisecontainer;
      LinearLayout praisecontainer = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      LottieAnimationView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, after reply has been found. So a rootView
      // of the wrong type with a missing contenttext fails with a NullPointerException naming
      // contenttext, not with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.tv_author_praise;
      TextView tvAuthorPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraise == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_reply_target;
      TextView tvReplyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTarget == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // The constructor only runs once all fourteen lookups have returned non-null, so every
      // public field of the holder is set.
      return new ItemCommentUserBinding((LinearLayout) rootView, contenttext, linStatus, nametext,
          pic, praisecontainer, praiseimg, praisetext, reply, root, statustext, tvAuthorPraise,
          tvMe, tvReplyTarget, userLogo);
    }
    // For example, when statustext is absent, all lookups up to reply have passed, id equals
    // R.id.statustext, and the message ends with that entry's package:id/statustext name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
