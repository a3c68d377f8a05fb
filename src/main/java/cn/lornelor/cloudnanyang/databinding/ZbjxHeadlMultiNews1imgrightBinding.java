/*
 * Holds the views of one inflated zbjx_headl_multi_news_1imgright layout: a LinearLayout root
 * holding text, icon, play, label and divider views, a rounded image and a nested linDxq layout.
 * inflate produces the root and hands it to bind. bind resolves thirteen child ids one by one and
 * also stores the root itself as the root field. It reaches the constructor only when every lookup
 * succeeds. The first id that cannot be found ends the search and becomes the exception message.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ZbjxHeadlMultiNews1imgrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDis;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final TextView origintext;

  /**
   * Refers to the same object as rootView, because bind passes one cast LinearLayout for both, so
   * root and getRoot() are interchangeable.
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
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlay;

  private ZbjxHeadlMultiNews1imgrightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull View divider, @NonNull ImageView icDis,
      @NonNull ImageView icMore, @NonNull RoundAngleImageView img, @NonNull ImageView ivPlay,
      @NonNull LinearLayout linDxq, @NonNull TextView origintext, @NonNull LinearLayout root,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvDxqName,
      @NonNull TextView tvLabel, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.divider = divider;
    this.icDis = icDis;
    this.icMore = icMore;
    this.img = img;
    this.ivPlay = ivPlay;
    this.linDxq = linDxq;
    this.origintext = origintext;
    this.root = root;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvDxqName = tvDxqName;
    this.tvLabel = tvLabel;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxHeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxHeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root. The addView below then attaches it only on request, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zbjx_headl_multi_news_1imgright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxHeadlMultiNews1imgrightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If ic_more is missing, id holds R.id.ic_more at the
      // break, the message names it, and iv_play through tv_play are never searched.
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_dis;
      ImageView icDis = ViewBindings.findChildViewById(rootView, id);
      if (icDis == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img;
      // Because the result is assigned to RoundAngleImageView, a view with id img of another class
      // makes this line throw ClassCastException instead of returning null.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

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

      // The root needs no lookup because it is the view passed in. This cast sits partway through
      // the sequence, so a root that is not a LinearLayout throws ClassCastException here, before
      // timetext and the ids after it are checked.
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The fresh cast of rootView and the local root are the same object, passed as the first and
      // tenth arguments.
      return new ZbjxHeadlMultiNews1imgrightBinding((LinearLayout) rootView, commentNum, divider,
          icDis, icMore, img, ivPlay, linDxq, origintext, root, timetext, titletext, tvDxqName,
          tvLabel, tvPlay);
    }
    // Resolves the id left by the break into its resource name, such as one ending in id/tv_label,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
