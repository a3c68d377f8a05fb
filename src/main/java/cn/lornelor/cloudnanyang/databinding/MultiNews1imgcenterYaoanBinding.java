/*
 * Binds multi_news_1imgcenter_yaoan, a FrameLayout-rooted layout with ten required children, to
 * typed final fields. The inflate overloads create a detached view tree and delegate to bind. bind
 * searches the root's descendants for each id in turn and throws on the first one that is absent.
 * When all are found it builds the binding through the private constructor. Callers then use the
 * fields directly and getRoot for the view to display.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiNews1imgcenterYaoanBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's outermost element must be a FrameLayout or
   * a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * Declared as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final RoundAngleImageView img;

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
  public final ImageView viewNumImg;

  /**
   * Only bind reaches this, after every argument has been checked for null.
   */
  private MultiNews1imgcenterYaoanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commentimg, @NonNull View divider, @NonNull GzLayout gzlayout,
      @NonNull RoundAngleImageView img, @NonNull TextView origintext, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvComNum, @NonNull TextView tvViewNum,
      @NonNull ImageView viewNumImg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.divider = divider;
    this.gzlayout = gzlayout;
    this.img = img;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.viewNumImg = viewNumImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgcenterYaoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgcenterYaoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root, not parent.
    // Attaching is done on the next lines when requested.
    View root = inflater.inflate(R.layout.multi_news_1imgcenter_yaoan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgcenterYaoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block has one exit that returns a binding and ten breaks. Each break lands on
    // the error path below, with id set to the view that was not found.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      // divider is checked second, so if it and tv_viewNum are both missing, the message names
      // divider.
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

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.viewNumImg;
      ImageView viewNumImg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumImg == null) {
        break missingId;
      }

      return new MultiNews1imgcenterYaoanBinding((FrameLayout) rootView, commentimg, divider,
          gzlayout, img, origintext, timetext, titletext, tvComNum, tvViewNum, viewNumImg);
    }
    // getResourceName yields the readable resource name for id. The method throws instead of
    // returning null, so callers never receive a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
