/*
 * Holds typed references to the views of the zbjx_multi_news_3imgcenter layout. The inflate
 * overloads build the view tree and pass it to bind, which resolves thirteen children by id in a
 * fixed order. A caller either gets a holder with every field filled or a NullPointerException
 * naming the first child not found. The root LinearLayout appears both as getRoot and as the root
 * field, and img1, img2 and img3 are three separately identified RoundAngleImageView children.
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

public final class ZbjxMultiNews3imgcenterBinding implements ViewBinding {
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
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final TextView origintext;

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

  private ZbjxMultiNews3imgcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull View divider, @NonNull ImageView icDis,
      @NonNull ImageView icMore, @NonNull RoundAngleImageView img1,
      @NonNull RoundAngleImageView img2, @NonNull RoundAngleImageView img3,
      @NonNull LinearLayout linDxq, @NonNull TextView origintext, @NonNull LinearLayout root,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvDxqName,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.divider = divider;
    this.icDis = icDis;
    this.icMore = icMore;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.linDxq = linDxq;
    this.origintext = origintext;
    this.root = root;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvDxqName = tvDxqName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root sits in no
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make inflate return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.zbjx_multi_news_3imgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiNews3imgcenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order, with root filled between origintext and timetext from rootView
    // itself instead of by id.
    missingId: {
      id = R.id.commentNum;
      // findChildViewById searches below rootView at any depth, so the check holds however the
      // layout nests these children.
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

      id = R.id.img1;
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

      // The thirteen found children plus rootView twice, once for the private root and once for
      // the public root field, make up the fifteen constructor arguments.
      return new ZbjxMultiNews3imgcenterBinding((LinearLayout) rootView, commentNum, divider, icDis,
          icMore, img1, img2, img3, linDxq, origintext, root, timetext, titletext, tvDxqName,
          tvLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_label gives a message
    // ending in :id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
