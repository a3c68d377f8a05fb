/*
 * Holds typed references for the header_pop_comment layout: a LinearLayout root with 19 required
 * descendants, covering name and content text, a status row, a reply title, a picture, a praise
 * area with a Lottie icon and count, four praise avatars, several label TextViews and the user
 * avatar. bind looks every one up by ID in a fixed order and throws at the first absent one. Only
 * if all 19 are found does it cast the root and call the private constructor. inflate creates the
 * view tree and then reuses bind, so both paths apply the same checks.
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

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderPopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contenttext;

  /**
   * First of four avatar slots, imgPraise1 to imgPraise4. Each is a required, separately looked-up
   * child; a layout holding only three of them makes bind throw.
   */
  @NonNull
  public final AvatarImageView imgPraise1;

  @NonNull
  public final AvatarImageView imgPraise2;

  @NonNull
  public final AvatarImageView imgPraise3;

  @NonNull
  public final AvatarImageView imgPraise4;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout llReplayTitle;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout praisecontainer;

  /**
   * Typed as LottieAnimationView, not ImageView, so callers can drive its animation API directly;
   * bind's lookup fails if the view under this ID is not that type.
   */
  @NonNull
  public final LottieAnimationView praiseimg;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final TextView tvAuthorPraise;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * The last ID checked by bind, so its absence is reported only when all 18 earlier children
   * exist.
   */
  @NonNull
  public final AvatarImageView userLogo;

  /**
   * Private: each instance comes from bind, which has already confirmed all 19 children non-null,
   * so every public field here can be used without null checks.
   */
  private HeaderPopCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView contenttext,
      @NonNull AvatarImageView imgPraise1, @NonNull AvatarImageView imgPraise2,
      @NonNull AvatarImageView imgPraise3, @NonNull AvatarImageView imgPraise4,
      @NonNull LinearLayout linStatus, @NonNull LinearLayout llReplayTitle,
      @NonNull TextView nametext, @NonNull ImageView pic, @NonNull LinearLayout praisecontainer,
      @NonNull LottieAnimationView praiseimg, @NonNull TextView praisetext,
      @NonNull RelativeLayout rlPraise, @NonNull TextView statustext,
      @NonNull TextView tvAuthorPraise, @NonNull TextView tvMaster, @NonNull TextView tvMe,
      @NonNull TextView tvPraiseNum, @NonNull AvatarImageView userLogo) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.imgPraise1 = imgPraise1;
    this.imgPraise2 = imgPraise2;
    this.imgPraise3 = imgPraise3;
    this.imgPraise4 = imgPraise4;
    this.linStatus = linStatus;
    this.llReplayTitle = llReplayTitle;
    this.nametext = nametext;
    this.pic = pic;
    this.praisecontainer = praisecontainer;
    this.praiseimg = praiseimg;
    this.praisetext = praisetext;
    this.rlPraise = rlPraise;
    this.statustext = statustext;
    this.tvAuthorPraise = tvAuthorPraise;
    this.tvMaster = tvMaster;
    this.tvMe = tvMe;
    this.tvPraiseNum = tvPraiseNum;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent shapes the layout params but
    // attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.header_pop_comment, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPopCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // The lookup order follows the fields: contenttext, img_praise1 to img_praise4, lin_status,
    // ll_replay_title, nametext, pic, praisecontainer, praiseimg, praisetext, rl_praise,
    // statustext, tv_author_praise, tv_master, tv_me, tv_praise_num, user_logo. If pic and
    // user_logo are both missing, the block stops at pic and the error names pic only.
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      // Each avatar slot gets its own lookup and its own break, so the message says exactly which
      // numbered slot is missing.
      id = R.id.img_praise1;
      AvatarImageView imgPraise1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise1 == null) {
        break missingId;
      }

      id = R.id.img_praise2;
      AvatarImageView imgPraise2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise2 == null) {
        break missingId;
      }

      id = R.id.img_praise3;
      AvatarImageView imgPraise3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise3 == null) {
        break missingId;
      }

      id = R.id.img_praise4;
      AvatarImageView imgPraise4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise4 == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.ll_replay_title;
      LinearLayout llReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReplayTitle == null) {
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

      id = R.id.rl_praise;
      RelativeLayout rlPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlPraise == null) {
        break missingId;
      }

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

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // The root cast happens only here, after all 19 lookups, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new HeaderPopCommentBinding((LinearLayout) rootView, contenttext, imgPraise1,
          imgPraise2, imgPraise3, imgPraise4, linStatus, llReplayTitle, nametext, pic,
          praisecontainer, praiseimg, praisetext, rlPraise, statustext, tvAuthorPraise, tvMaster,
          tvMe, tvPraiseNum, userLogo);
    }
    // Resolves the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
