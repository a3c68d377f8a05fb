/*
 * Binds the multi_news_live layout: a LinearLayout root plus fourteen child views, among them a
 * GzLayout, text views, images and a RelativeLayout. inflate creates the tree without attaching,
 * optionally adds it to parent, then passes it to bind. bind resolves every child by ID in a fixed
 * order and builds the instance only when all fourteen are present. A missing child ends binding
 * with a NullPointerException naming that ID, so a returned binding always has every field set.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNewsLiveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * Held with its own type GzLayout, so callers can use its members without casting.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgItemLive;

  @NonNull
  public final ImageView imgItemLiveCircle;

  @NonNull
  public final LinearLayout linItemLive;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final ImageView videoimg;

  /**
   * Takes the root and the fourteen children in the same order bind finds them. It only assigns,
   * so all validation lives in bind.
   */
  private MultiNewsLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull ImageView imgItemLive,
      @NonNull ImageView imgItemLiveCircle, @NonNull LinearLayout linItemLive,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvItemState, @NonNull TextView tvViewNum,
      @NonNull ImageView videocenterimg, @NonNull RelativeLayout videofram,
      @NonNull ImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.imgItemLive = imgItemLive;
    this.imgItemLiveCircle = imgItemLiveCircle;
    this.linItemLive = linItemLive;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvItemState = tvItemState;
    this.tvViewNum = tvViewNum;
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
   * Convenience overload with a null parent and attachToParent false. It gives an unattached root
   * with no parent-derived layout params.
   */
  @NonNull
  public static MultiNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root. With true, inflate would return
    // parent instead, and bind would receive the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.multi_news_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The order here decides which ID is reported when several views are missing: commentimg is
    // checked first, videoimg last.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The lookup's generic result is cast at this assignment. A view with this ID that is not a
      // GzLayout throws ClassCastException instead of breaking out.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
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

      id = R.id.lin_item_live;
      LinearLayout linItemLive = ViewBindings.findChildViewById(rootView, id);
      if (linItemLive == null) {
        break missingId;
      }

      id = R.id.origintext;
      // IDs such as origintext and timetext also occur in the other bindings' layouts. The search
      // is scoped to rootView, so only this layout's views are matched.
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

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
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

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      ImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast requires a LinearLayout.
      return new MultiNewsLiveBinding((LinearLayout) rootView, commentimg, gzlayout, imgItemLive,
          imgItemLiveCircle, linItemLive, origintext, timetext, titletext, tvComNum, tvItemState,
          tvViewNum, videocenterimg, videofram, videoimg);
    }
    // Example: with commentimg through tvComNum and tv_item_state present but tv_viewNum absent,
    // id holds R.id.tv_viewNum. The message then ends with a name of the form
    // package:id/tv_viewNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
