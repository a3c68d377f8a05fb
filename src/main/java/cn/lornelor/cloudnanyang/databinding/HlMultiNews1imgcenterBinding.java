/*
 * Binds the hl_multi_news_1imgcenter layout, whose FrameLayout root holds a GzLayout, a
 * RoundAngleImageView, two plain image views and five text views. It gives callers typed
 * references to all nine. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds each child by id in a fixed order and creates the object only when all nine are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class HlMultiNews1imgcenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * Declared as GzLayout, so the view with the gzlayout id in the layout must be of that class or
   * the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final GzLayout gzlayout;

  /**
   * Must be a RoundAngleImageView rather than a plain ImageView, for the same reason as gzlayout.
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

  private HlMultiNews1imgcenterBinding(@NonNull FrameLayout rootView,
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
  public static HlMultiNews1imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNews1imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root and not the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.hl_multi_news_1imgcenter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNews1imgcenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Nine lookups run in a fixed order from commentimg to viewNumImg; when several views are
      // missing, only the earliest in this order is named in the error.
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

      // The root is cast only after all nine lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new HlMultiNews1imgcenterBinding((FrameLayout) rootView, commentimg, gzlayout, img,
          origintext, timetext, titletext, tvComNum, tvViewNum, viewNumImg);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // turns that id into the text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
