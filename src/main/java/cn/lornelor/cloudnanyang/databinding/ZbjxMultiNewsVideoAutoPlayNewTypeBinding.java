/*
 * Gives typed access to the views of the zbjx_multi_news_video_auto_play_new_type layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id and calls the private constructor only when all of them
 * are present. A missing child stops bind with a NullPointerException naming that id, and a root
 * of another class fails its cast with a ClassCastException. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ZbjxMultiNewsVideoAutoPlayNewTypeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the same object is also exposed through the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView icDis;

  @NonNull
  public final ImageView imgItemLive;

  @NonNull
  public final ImageView imgItemLiveCircle;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final LinearLayout linItemLive;

  @NonNull
  public final TextView origintext;

  /**
   * Same LinearLayout as rootView: bind casts the root itself instead of looking up a child, so
   * this is never a separate view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AvatarImageView userLogo;

  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call in bind.
   */
  private ZbjxMultiNewsVideoAutoPlayNewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout coverRoot, @NonNull View divider,
      @NonNull GzLayout gzlayout, @NonNull ImageView icDis, @NonNull ImageView imgItemLive,
      @NonNull ImageView imgItemLiveCircle, @NonNull LinearLayout linDxq,
      @NonNull LinearLayout linItemLive, @NonNull TextView origintext, @NonNull LinearLayout root,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvDxqName,
      @NonNull TextView tvItemState, @NonNull TextView tvLabel, @NonNull TextView tvTime,
      @NonNull AvatarImageView userLogo, @NonNull MyYSListVideoView videoView,
      @NonNull ImageView videocenterimg, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverRoot = coverRoot;
    this.divider = divider;
    this.gzlayout = gzlayout;
    this.icDis = icDis;
    this.imgItemLive = imgItemLive;
    this.imgItemLiveCircle = imgItemLiveCircle;
    this.linDxq = linDxq;
    this.linItemLive = linItemLive;
    this.origintext = origintext;
    this.root = root;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvDxqName = tvDxqName;
    this.tvItemState = tvItemState;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.userLogo = userLogo;
    this.videoView = videoView;
    this.videocenterimg = videocenterimg;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes from XML get no matching LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static ZbjxMultiNewsVideoAutoPlayNewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiNewsVideoAutoPlayNewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent is still used to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.zbjx_multi_news_video_auto_play_new_type, parent, false);
    // Attaching happens by hand here, so a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fixed order below decides which id is reported when several are missing: if tv_label and
   * video_view are both absent, the error names tv_label because it is checked first.
   */
  @NonNull
  public static ZbjxMultiNewsVideoAutoPlayNewTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches beneath rootView, not rootView itself; the result is cast to
      // the declared type, so a view of the wrong class under this id throws ClassCastException
      // instead of the missing-id error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover_root;
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.ic_dis;
      ImageView icDis = ViewBindings.findChildViewById(rootView, id);
      if (icDis == null) {
        break missingId;
      }

      id = R.id.img_item_live;
      ImageView imgItemLive = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLive == null) {
        break missingId;
      }

      id = R.id.img_item_live_circle;
      ImageView imgItemLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLiveCircle == null) {
        break missingId;
      }

      id = R.id.lin_dxq;
      LinearLayout linDxq = ViewBindings.findChildViewById(rootView, id);
      if (linDxq == null) {
        break missingId;
      }

      id = R.id.lin_item_live;
      LinearLayout linItemLive = ViewBindings.findChildViewById(rootView, id);
      if (linItemLive == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // No lookup for root: the top view is reused and cast, which throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Example: if video_view is absent, the seventeen lookups before it succeed, id is left at
      // R.id.video_view, and the break skips the constructor.
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ZbjxMultiNewsVideoAutoPlayNewTypeBinding((LinearLayout) rootView, cardView,
          coverRoot, divider, gzlayout, icDis, imgItemLive, imgItemLiveCircle, linDxq, linItemLive,
          origintext, root, timetext, titletext, tvDxqName, tvItemState, tvLabel, tvTime, userLogo,
          videoView, videocenterimg, videofram, videoimg);
    }
    // Reachable only through a break, so id holds the failing lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
