/*
 * Gives typed access to the views of the multi_news_video_exa layout. Each inflate overload
 * inflates the root and passes it to bind, which checks fourteen required children in a fixed
 * order. bind builds the object only when all are present and otherwise throws for the first
 * absent id. Compared with MultiNewsVideoBinding, it drops the live-item views and tv_item_state,
 * and adds img_tg_zt, ll_bottom and viewNumImg.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNewsVideoExaBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the root to LinearLayout, which the layout's top element
   * must therefore be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  @NonNull
  public final ImageView viewNumImg;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null. Six parameters are
   * TextViews and four are ImageViews, so an argument swapped within either group would compile
   * yet bind the wrong view.
   */
  private MultiNewsVideoExaBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull ImageView imgTgZt, @NonNull LinearLayout llBottom,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvViewNum, @NonNull ImageView videocenterimg,
      @NonNull TextView videocentertext, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg, @NonNull ImageView viewNumImg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.imgTgZt = imgTgZt;
    this.llBottom = llBottom;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
    this.viewNumImg = viewNumImg;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back without container layout params and unattached.
   */
  @NonNull
  public static MultiNewsVideoExaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVideoExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the new root, not the parent, which is what bind
    // needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.multi_news_video_exa, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which then requires a non-null parent, as addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source and never returns null. The result is complete, or a
   * NullPointerException is thrown.
   */
  @NonNull
  public static MultiNewsVideoExaBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this block past the constructor call. The id declared above
    // still holds the id being searched for when the lookup failed.
    missingId: {
      id = R.id.commentimg;
      // The search covers views beneath rootView. A view with this id but a different class fails
      // the assignment's cast with ClassCastException, not the missing-view error.
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img_tg_zt;
      ImageView imgTgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgTgZt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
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

      id = R.id.tv_comNum;
      TextView tvComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComNum == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      id = R.id.videocentertext;
      TextView videocentertext = ViewBindings.findChildViewById(rootView, id);
      if (videocentertext == null) {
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

      // Checked last, so viewNumImg is named only when every earlier view was found. If img_tg_zt
      // is also absent, img_tg_zt is reported instead.
      id = R.id.viewNumImg;
      ImageView viewNumImg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumImg == null) {
        break missingId;
      }

      // Runs only once all fourteen children are found. The root is cast to LinearLayout here,
      // after those checks.
      return new MultiNewsVideoExaBinding((LinearLayout) rootView, commentimg, gzlayout, imgTgZt,
          llBottom, origintext, timetext, titletext, tvComNum, tvViewNum, videocenterimg,
          videocentertext, videofram, videoimg, viewNumImg);
    }
    // Gives a readable name such as cn.lornelor.cloudnanyang:id/viewNumImg in place of the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing instead of returning null, with the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
