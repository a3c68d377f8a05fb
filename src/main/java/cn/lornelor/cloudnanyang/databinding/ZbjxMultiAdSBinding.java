/*
 * Holds typed references to the views of the zbjx_multi_ad_s layout. Either inflate overload
 * builds the view tree from that layout and passes it to bind. bind looks up six required children
 * by id and throws a NullPointerException naming the first absent one; otherwise it returns a
 * holder whose fields are set once and never reassigned. The root LinearLayout is exposed both by
 * getRoot and by the public root field, which refer to the same object.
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

public final class ZbjxMultiAdSBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNameAd;

  @NonNull
  public final TextView tvTitleAd;

  private ZbjxMultiAdSBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icDisAd, @NonNull ImageView icMoreAd, @NonNull RoundAngleImageView imgAd,
      @NonNull LinearLayout root, @NonNull TextView tvNameAd, @NonNull TextView tvTitleAd) {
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
  public static ZbjxMultiAdSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiAdSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, so bind always
    // receives this layout's root; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.zbjx_multi_ad_s, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing child in lookup order decides the message: if both ic_more_ad and
   * tv_title_ad are absent, only ic_more_ad is named.
   */
  @NonNull
  public static ZbjxMultiAdSBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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
      RoundAngleImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by a lookup, so it needs no null check; a root
      // that is not a LinearLayout throws ClassCastException here once the four earlier lookups
      // succeed.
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

      return new ZbjxMultiAdSBinding((LinearLayout) rootView, divider, icDisAd, icMoreAd, imgAd,
          root, tvNameAd, tvTitleAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
