/*
 * Binds the views of the video_play_header_news layout: a LinearLayout root holding 27 typed child
 * views (texts, images, layouts, a card, a GzLayout and an AvatarImageView). Both inflate
 * overloads build the view tree without attaching it, optionally add it to a parent, then pass it
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID. Only when every lookup succeeds does it call the
 * private constructor, so a binding never exists with a missing view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById calls; the
 * object is immutable once built.
 */
public final class VideoPlayHeaderNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advert;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final TextView editortext;

  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final TextView frequencytext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final ImageView showDescripImg;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvAdvertTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvZhengyi;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument
   * passed the null check there.
   */
  private VideoPlayHeaderNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView advert,
      @NonNull CardView cardview, @NonNull LinearLayout descriplayout,
      @NonNull TextView descriptext, @NonNull TextView editortext, @NonNull FrameLayout flAdvert,
      @NonNull TextView frequencytext, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull ImageView imgPay, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linPay, @NonNull TextView origintext,
      @NonNull ImageView praiseimg, @NonNull TextView praisetext, @NonNull RelativeLayout rlAdvert,
      @NonNull ImageView showDescripImg, @NonNull LinearLayout stamplayout,
      @NonNull TextView stamptext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvAdvertTitle, @NonNull TextView tvContent, @NonNull TextView tvPay,
      @NonNull TextView tvZhengyi) {
    this.rootView = rootView;
    this.advert = advert;
    this.cardview = cardview;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.editortext = editortext;
    this.flAdvert = flAdvert;
    this.frequencytext = frequencytext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.imgPay = imgPay;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.linPay = linPay;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.praisetext = praisetext;
    this.rlAdvert = rlAdvert;
    this.showDescripImg = showDescripImg;
    this.stamplayout = stamplayout;
    this.stamptext = stamptext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvAdvertTitle = tvAdvertTitle;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
    this.tvZhengyi = tvZhengyi;
  }

  /**
   * Returns the top-level view, the one to place in a window, list header or parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so layout params from the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static VideoPlayHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to resolve the root's layout params during inflation;
   * callers passing attachToParent true must also pass a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static VideoPlayHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here (false) and done by hand below, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.video_play_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order; the first one absent from rootView's
   * subtree ends the search, and later IDs are never checked.
   */
  @NonNull
  public static VideoPlayHeaderNewsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Any break leaves this block and falls to the exception below; only the return at the end of
    // the block exits normally.
    missingId: {
      // Example: if praisetext is absent, the lookups for advert through praiseimg succeed, id
      // becomes R.id.praisetext, the lookup returns null, and the break jumps to the throw with
      // that ID.
      id = R.id.advert;
      // findChildViewById searches the views under rootView and returns null when the ID is not
      // found there, including when rootView is not a ViewGroup.
      TextView advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.descriplayout;
      LinearLayout descriplayout = ViewBindings.findChildViewById(rootView, id);
      if (descriplayout == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.editortext;
      TextView editortext = ViewBindings.findChildViewById(rootView, id);
      if (editortext == null) {
        break missingId;
      }

      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      id = R.id.frequencytext;
      TextView frequencytext = ViewBindings.findChildViewById(rootView, id);
      if (frequencytext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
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

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.showDescripImg;
      ImageView showDescripImg = ViewBindings.findChildViewById(rootView, id);
      if (showDescripImg == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_zhengyi;
      TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengyi == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new VideoPlayHeaderNewsBinding((LinearLayout) rootView, advert, cardview, descriplayout,
          descriptext, editortext, flAdvert, frequencytext, gzlayout, iconimg, imgPay, ivAdvert,
          ivDelete, linPay, origintext, praiseimg, praisetext, rlAdvert, showDescripImg,
          stamplayout, stamptext, timetext, titletext, tvAdvertTitle, tvContent, tvPay, tvZhengyi);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to fail fast at bind time instead of crashing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
