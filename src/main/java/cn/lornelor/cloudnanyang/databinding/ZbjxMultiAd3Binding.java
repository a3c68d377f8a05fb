/*
 * Holds the views of one inflated zbjx_multi_ad_3 layout: a LinearLayout root with a divider, two
 * icons, a rounded image and name and title text views. inflate yields the root and calls bind.
 * bind looks up six child ids in turn and also keeps the root itself as the root field. It
 * constructs the binding only when every lookup succeeds and otherwise throws naming the first
 * absent id.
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

public final class ZbjxMultiAd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDisAd;

  @NonNull
  public final ImageView icMoreAd;

  @NonNull
  public final RoundAngleImageView imgAd;

  /**
   * Refers to the same object as rootView, since bind passes one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNameAd;

  @NonNull
  public final TextView tvTitleAd;

  private ZbjxMultiAd3Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icDisAd, @NonNull ImageView icMoreAd,
      @NonNull RoundAngleImageView imgAd, @NonNull LinearLayout root, @NonNull TextView tvNameAd,
      @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.divider = divider;
    this.icDisAd = icDisAd;
    this.icMoreAd = icMoreAd;
    this.imgAd = imgAd;
    this.root = root;
    this.tvNameAd = tvNameAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxMultiAd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiAd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters, but attaches only through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zbjx_multi_ad_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiAd3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The divider is checked first, so a layout without it throws with R.id.divider, and none of
      // the other five ids are searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_dis_ad;
      ImageView icDisAd = ViewBindings.findChildViewById(rootView, id);
      if (icDisAd == null) {
        break missingId;
      }

      id = R.id.ic_more_ad;
      ImageView icMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (icMoreAd == null) {
        break missingId;
      }

      id = R.id.img_ad;
      // Assigning the lookup result to RoundAngleImageView casts it, so an img_ad of a different
      // class throws ClassCastException here.
      RoundAngleImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // Placed after the image lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before tv_name_ad and tv_title_ad are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name_ad;
      TextView tvNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      return new ZbjxMultiAd3Binding((LinearLayout) rootView, divider, icDisAd, icMoreAd, imgAd,
          root, tvNameAd, tvTitleAd);
    }
    // Converts the id left by the break into its resource name, so the message reads as the view's
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
