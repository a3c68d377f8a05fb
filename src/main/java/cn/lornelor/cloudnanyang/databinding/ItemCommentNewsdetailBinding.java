/*
 * Holds typed references to the views of the item_comment_newsdetail layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind checks each
 * required child in a fixed order, stops with a NullPointerException naming the first one missing,
 * and otherwise builds the binding through the private constructor. The result offers three
 * name/content text sets but a single praise, status and avatar set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemCommentNewsdetailBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind fills it by casting the passed root to RelativeLayout, so
   * it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentlayout;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final TextView contenttext1;

  @NonNull
  public final TextView contenttext2;

  @NonNull
  public final TextView moretext;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView nametext1;

  @NonNull
  public final TextView nametext2;

  @NonNull
  public final LinearLayout praisecontainer;

  /**
   * Declared as a plain ImageView here, so only ImageView methods are reachable through this
   * field.
   */
  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisetext;

  /**
   * Holds the same RelativeLayout as rootView, because bind passes that cast view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final AvatarImageView userLogo;

  @NonNull
  public final LinearLayout usercommentlayout1;

  @NonNull
  public final LinearLayout usercommentlayout2;

  private ItemCommentNewsdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentlayout, @NonNull TextView contenttext,
      @NonNull TextView contenttext1, @NonNull TextView contenttext2, @NonNull TextView moretext,
      @NonNull TextView nametext, @NonNull TextView nametext1, @NonNull TextView nametext2,
      @NonNull LinearLayout praisecontainer, @NonNull ImageView praiseimg,
      @NonNull TextView praisetext, @NonNull RelativeLayout root, @NonNull TextView statustext,
      @NonNull AvatarImageView userLogo, @NonNull LinearLayout usercommentlayout1,
      @NonNull LinearLayout usercommentlayout2) {
    this.rootView = rootView;
    this.commentlayout = commentlayout;
    this.contenttext = contenttext;
    this.contenttext1 = contenttext1;
    this.contenttext2 = contenttext2;
    this.moretext = moretext;
    this.nametext = nametext;
    this.nametext1 = nametext1;
    this.nametext2 = nametext2;
    this.praisecontainer = praisecontainer;
    this.praiseimg = praiseimg;
    this.praisetext = praisetext;
    this.root = root;
    this.statustext = statustext;
    this.userLogo = userLogo;
    this.usercommentlayout1 = usercommentlayout1;
    this.usercommentlayout2 = usercommentlayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true. A true flag
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemCommentNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the layout's own RelativeLayout, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_comment_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view laid out like item_comment_newsdetail. Every returned field is non-null,
   * because a null lookup leaves the block before the constructor runs.
   */
  @NonNull
  public static ItemCommentNewsdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any lookup jumps straight to the throw after this block, leaving id set to the
    // failing view's id.
    missingId: {
      id = R.id.commentlayout;
      LinearLayout commentlayout = ViewBindings.findChildViewById(rootView, id);
      if (commentlayout == null) {
        break missingId;
      }

      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.contenttext1;
      TextView contenttext1 = ViewBindings.findChildViewById(rootView, id);
      if (contenttext1 == null) {
        break missingId;
      }

      id = R.id.contenttext2;
      TextView contenttext2 = ViewBindings.findChildViewById(rootView, id);
      if (contenttext2 == null) {
        break missingId;
      }

      id = R.id.moretext;
      TextView moretext = ViewBindings.findChildViewById(rootView, id);
      if (moretext == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.nametext1;
      TextView nametext1 = ViewBindings.findChildViewById(rootView, id);
      if (nametext1 == null) {
        break missingId;
      }

      id = R.id.nametext2;
      TextView nametext2 = ViewBindings.findChildViewById(rootView, id);
      if (nametext2 == null) {
        break missingId;
      }

      id = R.id.praisecontainer;
      LinearLayout praisecontainer = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only after the ten preceding
      // lookups have all succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.usercommentlayout1;
      LinearLayout usercommentlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (usercommentlayout1 == null) {
        break missingId;
      }

      id = R.id.usercommentlayout2;
      LinearLayout usercommentlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (usercommentlayout2 == null) {
        break missingId;
      }

      return new ItemCommentNewsdetailBinding((RelativeLayout) rootView, commentlayout, contenttext,
          contenttext1, contenttext2, moretext, nametext, nametext1, nametext2, praisecontainer,
          praiseimg, praisetext, root, statustext, userLogo, usercommentlayout1,
          usercommentlayout2);
    }
    // Turns the failing id into its package:type/entry resource name for the error message.
    // Example: a missing statustext gives a message ending in id/statustext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
