/*
 * Binds the erjilistview_layout layout, a LinearLayout root, to nine typed child views, one of
 * them the custom AvatarImageView. inflate creates the root without attaching it, adds it to
 * parent when asked, and hands it to bind. bind finds each child by id in a fixed order and stops
 * at the first one missing, reporting that id by its resource name. Once a binding is built, every
 * public field is non-null and getRoot returns the LinearLayout the lookups ran against.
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

public final class ErjilistviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentBack;

  @NonNull
  public final TextView commentContext;

  @NonNull
  public final TextView commentContextZubo;

  /**
   * Found through the same generic lookup as the plain views, so the view with this id must be an
   * AvatarImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameZubo;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView statustext;

  /**
   * Looked up last, so its absence is reported only when all eight earlier views are present.
   */
  @NonNull
  public final LinearLayout zuboLinearlayout;

  private ErjilistviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentBack, @NonNull TextView commentContext,
      @NonNull TextView commentContextZubo, @NonNull AvatarImageView iconimg,
      @NonNull TextView nickname, @NonNull TextView nicknameZubo, @NonNull ImageView photoView,
      @NonNull TextView statustext, @NonNull LinearLayout zuboLinearlayout) {
    this.rootView = rootView;
    this.commentBack = commentBack;
    this.commentContext = commentContext;
    this.commentContextZubo = commentContextZubo;
    this.iconimg = iconimg;
    this.nickname = nickname;
    this.nicknameZubo = nicknameZubo;
    this.photoView = photoView;
    this.statustext = statustext;
    this.zuboLinearlayout = zuboLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErjilistviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErjilistviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is always inflated unattached, so attachToRoot true with a null parent fails at
    // addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.erjilistview_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErjilistviewLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from comment_back to zubo_linearlayout; a layout missing both nickname and
    // statustext reports nickname, because the block is left at the first null.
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

      id = R.id.comment_context_zubo;
      TextView commentContextZubo = ViewBindings.findChildViewById(rootView, id);
      if (commentContextZubo == null) {
        break missingId;
      }

      id = R.id.iconimg;
      // The generic lookup casts to AvatarImageView at this assignment, so a plain ImageView under
      // this id fails here, not at the null check.
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_zubo;
      TextView nicknameZubo = ViewBindings.findChildViewById(rootView, id);
      if (nicknameZubo == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.zubo_linearlayout;
      LinearLayout zuboLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (zuboLinearlayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast still throws ClassCastException if
      // bind was handed a view that is not a LinearLayout.
      return new ErjilistviewLayoutBinding((LinearLayout) rootView, commentBack, commentContext,
          commentContextZubo, iconimg, nickname, nicknameZubo, photoView, statustext,
          zuboLinearlayout);
    }
    // Reached only through a break, when id still holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
