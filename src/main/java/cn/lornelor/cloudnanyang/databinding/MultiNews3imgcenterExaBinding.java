/*
 * Wraps one inflated multi_news_3imgcenter_exa layout, keeping its RelativeLayout root and eleven
 * child views in final fields so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds every child by ID and only then
 * calls the private constructor. bind can also be used on a tree inflated elsewhere. Because of
 * this order, a built instance never holds a null field.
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

public final class MultiNews3imgcenterExaBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout to match the cast in bind, and getRoot returns it without
   * another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  /**
   * Only assigns the views it is given. The non-null guarantee comes from bind, its only caller,
   * which stops at the first missing view.
   */
  private MultiNews3imgcenterExaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img1,
      @NonNull RoundAngleImageView img2, @NonNull RoundAngleImageView img3,
      @NonNull ImageView imgTgZt, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView origintext, @NonNull View seperateline, @NonNull TextView timetext,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgTgZt = imgTgZt;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static MultiNews3imgcenterExaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews3imgcenterExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root instead of
    // parent. parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.multi_news_3imgcenter_exa, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews3imgcenterExaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in a fixed order that matches the constructor's parameters. If several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img1;
      // The generic result is cast at this assignment. A view with this ID but of another class
      // throws ClassCastException instead of breaking out.
      RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundAngleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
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

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // every lookup has passed.
      return new MultiNews3imgcenterExaBinding((RelativeLayout) rootView, commentimg, img1, img2,
          img3, imgTgZt, llBottom, llTop, origintext, seperateline, timetext, titletext);
    }
    // Example: if commentimg and img1 are found but img2 is not, id still holds R.id.img2. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
