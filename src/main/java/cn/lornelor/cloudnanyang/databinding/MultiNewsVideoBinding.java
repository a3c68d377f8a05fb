/*
 * Gives typed access to the views of the multi_news_video layout. Both inflate overloads funnel
 * into bind, which looks up fifteen required children beneath the root in a fixed order. bind
 * builds the object only if every lookup succeeds and otherwise throws, naming the first absent
 * id. It requires the same children as MultiNewsVideoAutoPlayBinding except cover_root and
 * video_view.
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

public final class MultiNewsVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout before storing it, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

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
  public final TextView videocentertext;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null. Arguments are
   * positional, and seven of them are TextViews, so a reordering at the call site would compile
   * yet wire the wrong views to the fields.
   */
  private MultiNewsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull ImageView imgItemLive,
      @NonNull ImageView imgItemLiveCircle, @NonNull LinearLayout linItemLive,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvItemState, @NonNull TextView tvViewNum,
      @NonNull ImageView videocenterimg, @NonNull TextView videocentertext,
      @NonNull RelativeLayout videofram, @NonNull RoundAngleImageView videoimg) {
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
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root gets no layout params
   * from a container at this point.
   */
  @NonNull
  public static MultiNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs. The
    // parent still supplies the layout params type for that root.
    View root = inflater.inflate(R.layout.multi_news_video, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate. A true flag with a null parent fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, whether inflated here or elsewhere. The result is always complete, or
   * a NullPointerException is thrown.
   */
  @NonNull
  public static MultiNewsVideoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this label skips the constructor call and goes to the throw, with id still
    // set to the value assigned just before the failed lookup.
    missingId: {
      id = R.id.commentimg;
      // The search covers views beneath rootView. A match of another class than the declared one
      // fails the assignment's cast with ClassCastException rather than breaking out.
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      // The two live-item images and lin_item_live are each required on their own; finding one
      // does not satisfy the others.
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

      // Runs only when all fifteen lookups have found their view. The root cast comes after them,
      // so a missing child is reported before a wrong root type.
      return new MultiNewsVideoBinding((LinearLayout) rootView, commentimg, gzlayout, imgItemLive,
          imgItemLiveCircle, linItemLive, origintext, timetext, titletext, tvComNum, tvItemState,
          tvViewNum, videocenterimg, videocentertext, videofram, videoimg);
    }
    // Yields a name such as cn.lornelor.cloudnanyang:id/videoimg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message always begins with the same prefix, followed by the resource name looked up from
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
