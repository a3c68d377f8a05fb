/*
 * Holds typed references to the views of the item_comment_detail layout so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands the new root
 * to bind, and bind looks up each required child under that root in a fixed order. It then passes
 * them all to the private constructor, which stores them in final fields. A binding therefore
 * exists only when every looked-up view was found and the root is a LinearLayout; otherwise bind
 * throws before any object is made. getRoot and the root field end up referring to the same
 * LinearLayout.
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

public final class ItemCommentDetailBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes rootView cast to LinearLayout, so it is the top view of
   * the inflated layout and not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentlayout;

  /**
   * The text, status, praise, author-praise, tvMe, avatar and usercommentlayout views come in
   * three parallel sets: unsuffixed, suffix 1 and suffix 2. Each set is looked up by its own id,
   * so code that fills one set must address the matching suffix. Views such as moretext, picOwner,
   * picChild1/2 and reply1/2 have no triplets.
   */
  @NonNull
  public final TextView contenttext;

  @NonNull
  public final TextView contenttext1;

  @NonNull
  public final TextView contenttext2;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linStatus1;

  @NonNull
  public final LinearLayout linStatus2;

  @NonNull
  public final TextView moretext;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView nametext1;

  @NonNull
  public final TextView nametext2;

  @NonNull
  public final ImageView picChild1;

  @NonNull
  public final ImageView picChild2;

  @NonNull
  public final ImageView picOwner;

  @NonNull
  public final LinearLayout praisecontainer;

  @NonNull
  public final LinearLayout praisecontainer1;

  @NonNull
  public final LinearLayout praisecontainer2;

  @NonNull
  public final LottieAnimationView praiseimg;

  @NonNull
  public final LottieAnimationView praiseimg1;

  @NonNull
  public final LottieAnimationView praiseimg2;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final TextView praisetext1;

  @NonNull
  public final TextView praisetext2;

  @NonNull
  public final TextView reply1;

  @NonNull
  public final TextView reply2;

  /**
   * Not a child lookup. bind fills this with the same object as rootView, so writing binding.root
   * and calling getRoot() reach one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final TextView statustext1;

  @NonNull
  public final TextView statustext2;

  @NonNull
  public final TextView tvAuthorPraise;

  @NonNull
  public final TextView tvAuthorPraise1;

  @NonNull
  public final TextView tvAuthorPraise2;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMe1;

  @NonNull
  public final TextView tvMe2;

  @NonNull
  public final AvatarImageView userLogo;

  @NonNull
  public final AvatarImageView userLogo1;

  @NonNull
  public final AvatarImageView userLogo2;

  @NonNull
  public final LinearLayout usercommentlayout;

  @NonNull
  public final LinearLayout usercommentlayout1;

  @NonNull
  public final LinearLayout usercommentlayout2;

  private ItemCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentlayout, @NonNull TextView contenttext,
      @NonNull TextView contenttext1, @NonNull TextView contenttext2,
      @NonNull LinearLayout linStatus, @NonNull LinearLayout linStatus1,
      @NonNull LinearLayout linStatus2, @NonNull TextView moretext, @NonNull TextView nametext,
      @NonNull TextView nametext1, @NonNull TextView nametext2, @NonNull ImageView picChild1,
      @NonNull ImageView picChild2, @NonNull ImageView picOwner,
      @NonNull LinearLayout praisecontainer, @NonNull LinearLayout praisecontainer1,
      @NonNull LinearLayout praisecontainer2, @NonNull LottieAnimationView praiseimg,
      @NonNull LottieAnimationView praiseimg1, @NonNull LottieAnimationView praiseimg2,
      @NonNull TextView praisetext, @NonNull TextView praisetext1, @NonNull TextView praisetext2,
      @NonNull TextView reply1, @NonNull TextView reply2, @NonNull LinearLayout root,
      @NonNull TextView statustext, @NonNull TextView statustext1, @NonNull TextView statustext2,
      @NonNull TextView tvAuthorPraise, @NonNull TextView tvAuthorPraise1,
      @NonNull TextView tvAuthorPraise2, @NonNull TextView tvMe, @NonNull TextView tvMe1,
      @NonNull TextView tvMe2, @NonNull AvatarImageView userLogo,
      @NonNull AvatarImageView userLogo1, @NonNull AvatarImageView userLogo2,
      @NonNull LinearLayout usercommentlayout, @NonNull LinearLayout usercommentlayout1,
      @NonNull LinearLayout usercommentlayout2) {
    this.rootView = rootView;
    this.commentlayout = commentlayout;
    this.contenttext = contenttext;
    this.contenttext1 = contenttext1;
    this.contenttext2 = contenttext2;
    this.linStatus = linStatus;
    this.linStatus1 = linStatus1;
    this.linStatus2 = linStatus2;
    this.moretext = moretext;
    this.nametext = nametext;
    this.nametext1 = nametext1;
    this.nametext2 = nametext2;
    this.picChild1 = picChild1;
    this.picChild2 = picChild2;
    this.picOwner = picOwner;
    this.praisecontainer = praisecontainer;
    this.praisecontainer1 = praisecontainer1;
    this.praisecontainer2 = praisecontainer2;
    this.praiseimg = praiseimg;
    this.praiseimg1 = praiseimg1;
    this.praiseimg2 = praiseimg2;
    this.praisetext = praisetext;
    this.praisetext1 = praisetext1;
    this.praisetext2 = praisetext2;
    this.reply1 = reply1;
    this.reply2 = reply2;
    this.root = root;
    this.statustext = statustext;
    this.statustext1 = statustext1;
    this.statustext2 = statustext2;
    this.tvAuthorPraise = tvAuthorPraise;
    this.tvAuthorPraise1 = tvAuthorPraise1;
    this.tvAuthorPraise2 = tvAuthorPraise2;
    this.tvMe = tvMe;
    this.tvMe1 = tvMe1;
    this.tvMe2 = tvMe2;
    this.userLogo = userLogo;
    this.userLogo1 = userLogo1;
    this.userLogo2 = userLogo2;
    this.usercommentlayout = usercommentlayout;
    this.usercommentlayout1 = usercommentlayout1;
    this.usercommentlayout2 = usercommentlayout2;
  }

  /**
   * Returns the stored top view, the one the caller attaches or hands to a list holder. No lookup
   * happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add it somewhere to show it.
   */
  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches by hand afterwards, so bind receives
   * the layout's own root rather than the parent. Passing a parent still lets LayoutInflater build
   * layout params that match that parent type.
   */
  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's top view itself, which is what
    // bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
    // attachToParent true with a null parent reaches parent.addView on null and throws
    // NullPointerException. A caller asking to attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only the result of inflate, as long as it has this
   * layout's shape. The lookups stop at the first missing view, so later ids are never checked
   * once one fails.
   */
  @NonNull
  public static ItemCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw below. Example: if commentlayout and contenttext are found but contenttext1 is
    // not, id still holds R.id.contenttext1 when control leaves the block.
    missingId: {
      id = R.id.commentlayout;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and gives null
      // when none matches. That null is what each following check turns into the missing-view
      // error.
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

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.lin_status1;
      LinearLayout linStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (linStatus1 == null) {
        break missingId;
      }

      id = R.id.lin_status2;
      LinearLayout linStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (linStatus2 == null) {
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

      id = R.id.pic_child1;
      ImageView picChild1 = ViewBindings.findChildViewById(rootView, id);
      if (picChild1 == null) {
        break missingId;
      }

      id = R.id.pic_child2;
      ImageView picChild2 = ViewBindings.findChildViewById(rootView, id);
      if (picChild2 == null) {
        break missingId;
      }

      id = R.id.pic_owner;
      ImageView picOwner = ViewBindings.findChildViewById(rootView, id);
      if (picOwner == null) {
        break missingId;
      }

      id = R.id.praisecontainer;
      LinearLayout praisecontainer = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer == null) {
        break missingId;
      }

      id = R.id.praisecontainer1;
      LinearLayout praisecontainer1 = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer1 == null) {
        break missingId;
      }

      id = R.id.praisecontainer2;
      LinearLayout praisecontainer2 = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer2 == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      LottieAnimationView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praiseimg1;
      LottieAnimationView praiseimg1 = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg1 == null) {
        break missingId;
      }

      id = R.id.praiseimg2;
      LottieAnimationView praiseimg2 = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg2 == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      id = R.id.praisetext1;
      TextView praisetext1 = ViewBindings.findChildViewById(rootView, id);
      if (praisetext1 == null) {
        break missingId;
      }

      id = R.id.praisetext2;
      TextView praisetext2 = ViewBindings.findChildViewById(rootView, id);
      if (praisetext2 == null) {
        break missingId;
      }

      id = R.id.reply1;
      TextView reply1 = ViewBindings.findChildViewById(rootView, id);
      if (reply1 == null) {
        break missingId;
      }

      id = R.id.reply2;
      TextView reply2 = ViewBindings.findChildViewById(rootView, id);
      if (reply2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error. That only happens once every earlier lookup has succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.statustext1;
      TextView statustext1 = ViewBindings.findChildViewById(rootView, id);
      if (statustext1 == null) {
        break missingId;
      }

      id = R.id.statustext2;
      TextView statustext2 = ViewBindings.findChildViewById(rootView, id);
      if (statustext2 == null) {
        break missingId;
      }

      id = R.id.tv_author_praise;
      TextView tvAuthorPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraise == null) {
        break missingId;
      }

      id = R.id.tv_author_praise1;
      TextView tvAuthorPraise1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraise1 == null) {
        break missingId;
      }

      id = R.id.tv_author_praise2;
      TextView tvAuthorPraise2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraise2 == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_me1;
      TextView tvMe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMe1 == null) {
        break missingId;
      }

      id = R.id.tv_me2;
      TextView tvMe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMe2 == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_logo1;
      AvatarImageView userLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (userLogo1 == null) {
        break missingId;
      }

      id = R.id.user_logo2;
      AvatarImageView userLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (userLogo2 == null) {
        break missingId;
      }

      id = R.id.usercommentlayout;
      LinearLayout usercommentlayout = ViewBindings.findChildViewById(rootView, id);
      if (usercommentlayout == null) {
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

      // rootView is cast again for the first argument and root is the same object, so both the
      // private rootView field and the public root field receive the top view.
      return new ItemCommentDetailBinding((LinearLayout) rootView, commentlayout, contenttext,
          contenttext1, contenttext2, linStatus, linStatus1, linStatus2, moretext, nametext,
          nametext1, nametext2, picChild1, picChild2, picOwner, praisecontainer, praisecontainer1,
          praisecontainer2, praiseimg, praiseimg1, praiseimg2, praisetext, praisetext1, praisetext2,
          reply1, reply2, root, statustext, statustext1, statustext2, tvAuthorPraise,
          tvAuthorPraise1, tvAuthorPraise2, tvMe, tvMe1, tvMe2, userLogo, userLogo1, userLogo2,
          usercommentlayout, usercommentlayout1, usercommentlayout2);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // yields the package:type/entry form, such as <package>:id/contenttext1, which makes the
    // message name the missing view. An id with no resource entry would make this call itself
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
