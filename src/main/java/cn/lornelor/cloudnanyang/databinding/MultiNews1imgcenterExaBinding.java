/*
 * Binds multi_news_1imgcenter_exa, a layout with a RelativeLayout root and twelve required
 * children, including the containers ll_bottom and rl_img. inflate builds the tree unattached and
 * calls bind. bind finds each id under the root in a fixed order and jumps to the error path on
 * the first miss. Otherwise it constructs the binding through the private constructor. After that,
 * the fields and getRoot give direct access without further lookups.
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

public final class MultiNews1imgcenterExaBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind's cast fails with ClassCastException if the layout root is any
   * other view class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView origintext;

  /**
   * rlImg shares the root's RelativeLayout type but is a separate view. findChildViewById skips
   * the root itself and searches only its descendants for rl_img.
   */
  @NonNull
  public final RelativeLayout rlImg;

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
   * Private; bind is the only caller and passes a non-null view for each of the twelve children.
   */
  private MultiNews1imgcenterExaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimg, @NonNull GzLayout gzlayout,
      @NonNull RoundAngleImageView img, @NonNull ImageView imgTgZt,
      @NonNull LinearLayout llBottom, @NonNull TextView origintext,
      @NonNull RelativeLayout rlImg, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvComNum, @NonNull TextView tvViewNum, @NonNull ImageView viewNumImg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.img = img;
    this.imgTgZt = imgTgZt;
    this.llBottom = llBottom;
    this.origintext = origintext;
    this.rlImg = rlImg;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.viewNumImg = viewNumImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgcenterExaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgcenterExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching through the inflater would make it
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.multi_news_1imgcenter_exa, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgcenterExaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order written. With both img_tg_zt and viewNumImg missing, the block
    // breaks at img_tg_zt, and the message names only that id.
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

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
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

      // Reached only when all twelve views exist; the cast to RelativeLayout is the last check
      // before construction.
      return new MultiNews1imgcenterExaBinding((RelativeLayout) rootView, commentimg, gzlayout,
          img, imgTgZt, llBottom, origintext, rlImg, timetext, titletext, tvComNum, tvViewNum,
          viewNumImg);
    }
    // Converts the failing id to its resource name so the exception text identifies the view, then
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
