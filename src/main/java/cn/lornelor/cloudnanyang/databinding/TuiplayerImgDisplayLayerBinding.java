/*
 * Binds the tuiplayer_img_display_layer layout: a ConstraintLayout root with one ImageView and two
 * TextViews, a description and a detail. The inflate overloads create the view, attach it by hand
 * if asked, and pass it to bind. bind looks up the three children in a fixed order and builds the
 * binding through the private constructor only when all are present. Otherwise it throws, naming
 * the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class TuiplayerImgDisplayLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgDisplay;

  @NonNull
  public final TextView tvImgDisplayDesc;

  @NonNull
  public final TextView tvImgDisplayDetail;

  private TuiplayerImgDisplayLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgDisplay, @NonNull TextView tvImgDisplayDesc,
      @NonNull TextView tvImgDisplayDetail) {
    this.rootView = rootView;
    this.ivImgDisplay = ivImgDisplay;
    this.tvImgDisplayDesc = tvImgDisplayDesc;
    this.tvImgDisplayDetail = tvImgDisplayDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerImgDisplayLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerImgDisplayLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not the parent. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tuiplayer_img_display_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerImgDisplayLayerBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: image, then description, then detail. For example, a layout
      // missing both text views reports tv_img_display_desc.
      ImageView ivImgDisplay = ViewBindings.findChildViewById(rootView, R.id.iv_img_display);
      if (ivImgDisplay == null) {
        id = R.id.iv_img_display;
        break missingId;
      }

      TextView tvImgDisplayDesc = ViewBindings.findChildViewById(rootView, R.id.tv_img_display_desc);
      if (tvImgDisplayDesc == null) {
        id = R.id.tv_img_display_desc;
        break missingId;
      }

      TextView tvImgDisplayDetail = ViewBindings.findChildViewById(rootView, R.id.tv_img_display_detail);
      if (tvImgDisplayDetail == null) {
        id = R.id.tv_img_display_detail;
        break missingId;
      }

      // All three children exist by this point. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new TuiplayerImgDisplayLayerBinding((ConstraintLayout) rootView, ivImgDisplay,
          tvImgDisplayDesc, tvImgDisplayDetail);
    }
    // id was set just before the break that led here, so it always names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
