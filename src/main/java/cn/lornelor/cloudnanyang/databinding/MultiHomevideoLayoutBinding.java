/*
 * Wraps one inflated multi_homevideo_layout tree and gives callers a final, typed field for each
 * of its fifteen child views and for the root, so they never search by ID themselves. An instance
 * comes only from bind. Callers reach bind directly with a view inflated elsewhere, or through
 * either inflate overload, which inflates the layout and then hands its root to bind. bind
 * resolves every child before the private constructor runs. A constructed binding therefore never
 * holds a null view; a missing child ends the call with an exception instead.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

@SuppressWarnings("all")
public final class MultiHomevideoLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it, and the public root field
   * refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout announcecover;

  @NonNull
  public final ImageView cardWhite03;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView heraldShare;

  @NonNull
  public final MyYSNYVideo homeVideoLivevideoview;

  @NonNull
  public final TextView homeVideoName;

  @NonNull
  public final AvatarImageView homeVideoOriginlogo;

  @NonNull
  public final TextView homeVideoOriginname;

  @NonNull
  public final ImageView homeVideoShare;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlStamp;

  /**
   * This is not a child lookup: bind stores the root view itself here, so root and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView titletext;

  /**
   * Private, so bind is the only code that builds an instance, and it calls this only after all
   * fifteen lookups returned non-null views. The constructor itself does no checks.
   */
  private MultiHomevideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull ImageView cardWhite03,
      @NonNull ImageView coverImage, @NonNull GzLayout gzlayout, @NonNull ImageView heraldShare,
      @NonNull MyYSNYVideo homeVideoLivevideoview, @NonNull TextView homeVideoName,
      @NonNull AvatarImageView homeVideoOriginlogo, @NonNull TextView homeVideoOriginname,
      @NonNull ImageView homeVideoShare, @NonNull ImageView imgPlayback,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlStamp, @NonNull RelativeLayout root,
      @NonNull TextView stamptext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.announcecover = announcecover;
    this.cardWhite03 = cardWhite03;
    this.coverImage = coverImage;
    this.gzlayout = gzlayout;
    this.heraldShare = heraldShare;
    this.homeVideoLivevideoview = homeVideoLivevideoview;
    this.homeVideoName = homeVideoName;
    this.homeVideoOriginlogo = homeVideoOriginlogo;
    this.homeVideoOriginname = homeVideoOriginname;
    this.homeVideoShare = homeVideoShare;
    this.imgPlayback = imgPlayback;
    this.rlLive = rlLive;
    this.rlStamp = rlStamp;
    this.root = root;
    this.stamptext = stamptext;
    this.titletext = titletext;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result is detached, and the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static MultiHomevideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomevideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, so parent only supplies matching LayoutParams and
    // the call returns the inflated root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.multi_homevideo_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child is missing the exception is thrown
    // while the view is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException, and it must
   * contain every listed ID below it. Each local's declared type must match the element in the
   * layout, because findChildViewById returns whatever it finds without checking its type.
   */
  @NonNull
  public static MultiHomevideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // On success the block returns from inside itself. The code after the block therefore runs
    // only when a break fired, and id then still holds the ID of the lookup that failed.
    missingId: {
      id = R.id.announcecover;
      RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
      if (announcecover == null) {
        break missingId;
      }

      id = R.id.card_white_03;
      ImageView cardWhite03 = ViewBindings.findChildViewById(rootView, id);
      if (cardWhite03 == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.herald_share;
      ImageView heraldShare = ViewBindings.findChildViewById(rootView, id);
      if (heraldShare == null) {
        break missingId;
      }

      id = R.id.home_video_livevideoview;
      MyYSNYVideo homeVideoLivevideoview = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoLivevideoview == null) {
        break missingId;
      }

      id = R.id.home_video_name;
      TextView homeVideoName = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoName == null) {
        break missingId;
      }

      id = R.id.home_video_originlogo;
      AvatarImageView homeVideoOriginlogo = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoOriginlogo == null) {
        break missingId;
      }

      id = R.id.home_video_originname;
      TextView homeVideoOriginname = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoOriginname == null) {
        break missingId;
      }

      id = R.id.home_video_share;
      ImageView homeVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoShare == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_stamp;
      RelativeLayout rlStamp = ViewBindings.findChildViewById(rootView, id);
      if (rlStamp == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the argument itself. It is assigned
      // between rl_stamp and stamptext to keep the alphabetical field order.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new MultiHomevideoLayoutBinding((RelativeLayout) rootView, announcecover, cardWhite03,
          coverImage, gzlayout, heraldShare, homeVideoLivevideoview, homeVideoName,
          homeVideoOriginlogo, homeVideoOriginname, homeVideoShare, imgPlayback, rlLive, rlStamp,
          root, stamptext, titletext);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if
    // announcecover is found but card_white_03 is not, id still holds R.id.card_white_03, and the
    // message ends in id/card_white_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
