/*
 * Gives typed access to the views of the multi_news_video_dxh layout. The inflate overloads create
 * the root and hand it to bind, which checks thirteen required children in a fixed order. bind
 * either builds the object or throws for the first missing one. Compared with
 * MultiNewsVideoBinding, it requires lin_dxq and tv_dxq_name instead of img_item_live,
 * img_item_live_circle, lin_item_live and tv_item_state.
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

public final class MultiNewsVideoDxhBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout's top element must be of
   * that class or creating the binding fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvDxqName;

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
   * Private, so instances exist only through bind, and no field is ever null. Seven of the
   * parameters are TextViews, so keeping the call's argument order aligned with this list is what
   * keeps each field on its own view.
   */
  private MultiNewsVideoDxhBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull LinearLayout linDxq, @NonNull TextView origintext,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvComNum,
      @NonNull TextView tvDxqName, @NonNull TextView tvViewNum, @NonNull ImageView videocenterimg,
      @NonNull TextView videocentertext, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.linDxq = linDxq;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvDxqName = tvDxqName;
    this.tvViewNum = tvViewNum;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  /**
   * Overrides the ViewBinding method with a LinearLayout return type, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without container layout params.
   */
  @NonNull
  public static MultiNewsVideoDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVideoDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the new root instead of the parent, and the parent still lets
    // the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.multi_news_video_dxh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null. Every field of the result is filled, or a NullPointerException is thrown.
   */
  @NonNull
  public static MultiNewsVideoDxhBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from here jumps over the constructor call to the throw. id, declared before the
    // block, keeps the id of the lookup that just failed.
    missingId: {
      id = R.id.commentimg;
      // Searches beneath rootView. A view found under this id but of another class fails the
      // implicit cast on assignment with ClassCastException.
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      // lin_dxq and tv_dxq_name are looked up apart. If both are missing, lin_dxq is the one
      // named, because it comes earlier in the sequence.
      id = R.id.lin_dxq;
      LinearLayout linDxq = ViewBindings.findChildViewById(rootView, id);
      if (linDxq == null) {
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

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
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

      // Reached only after all thirteen lookups succeed. The root cast happens here, after the
      // child checks.
      return new MultiNewsVideoDxhBinding((LinearLayout) rootView, commentimg, gzlayout, linDxq,
          origintext, timetext, titletext, tvComNum, tvDxqName, tvViewNum, videocenterimg,
          videocentertext, videofram, videoimg);
    }
    // Produces a full resource name such as cn.lornelor.cloudnanyang:id/lin_dxq.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null; the message is the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
