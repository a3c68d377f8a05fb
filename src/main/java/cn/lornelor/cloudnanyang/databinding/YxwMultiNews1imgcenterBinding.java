/*
 * Binds the yxw_multi_news_1imgcenter layout, whose root must be a FrameLayout. The root holds
 * nine required children, including the project types GzLayout and RoundAngleImageView. inflate
 * builds the tree and hands it to bind. bind looks each child up by id in field order, aborts at
 * the first missing one, and otherwise passes all nine to the private constructor. The binding
 * holds only these references.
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

public final class YxwMultiNews1imgcenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * Held as the project's own GzLayout type, so callers can use its methods without casting. A
   * different view under this id makes bind throw a ClassCastException.
   */
  @NonNull
  public final GzLayout gzlayout;

  /**
   * Must be a RoundAngleImageView or subclass; a plain ImageView under this id fails the cast in
   * bind.
   */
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

  private YxwMultiNews1imgcenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commentimg, @NonNull GzLayout gzlayout, @NonNull RoundAngleImageView img,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvViewNum, @NonNull ImageView viewNumImg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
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
  public static YxwMultiNews1imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwMultiNews1imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind expects. A given parent still
    // determines the layout params.
    View root = inflater.inflate(R.layout.yxw_multi_news_1imgcenter, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwMultiNews1imgcenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: a failed lookup breaks out with id set to that view's id. For example, if
    // commentimg and viewNumImg are both absent, the error names commentimg, because lookups
    // follow field order.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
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

      // The ids for this lookup and the next two mix camel case with underscores. Each must match
      // the layout's id exactly, or the lookup returns null and bind fails.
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

      // Runs only when all nine views were found. The cast throws a ClassCastException unless the
      // root is a FrameLayout.
      return new YxwMultiNews1imgcenterBinding((FrameLayout) rootView, commentimg, gzlayout, img,
          origintext, timetext, titletext, tvComNum, tvViewNum, viewNumImg);
    }
    // Resource name of the missing id, in package:id/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
