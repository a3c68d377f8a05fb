/*
 * Holds the views of one inflated zbjx_multi_ad_h layout: a LinearLayout root with two icons, a
 * rounded image and a name text view. inflate yields the root and calls bind. bind resolves four
 * child ids in a fixed order and keeps the root itself as the root field. It builds the binding
 * only when all four are found, and otherwise throws naming the first missing id.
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

public final class ZbjxMultiAdHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDisAd;

  @NonNull
  public final ImageView icMoreAd;

  @NonNull
  public final RoundAngleImageView imgAd;

  /**
   * Refers to the same object as rootView, since bind passes one cast root for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNameAd;

  private ZbjxMultiAdHBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDisAd,
      @NonNull ImageView icMoreAd, @NonNull RoundAngleImageView imgAd, @NonNull LinearLayout root,
      @NonNull TextView tvNameAd) {
    this.rootView = rootView;
    this.icDisAd = icDisAd;
    this.icMoreAd = icMoreAd;
    this.imgAd = imgAd;
    this.root = root;
    this.tvNameAd = tvNameAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxMultiAdHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiAdHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attaching happens in the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.zbjx_multi_ad_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiAdHBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If ic_dis_ad is absent, id stays R.id.ic_dis_ad at the break, and the other three ids are
      // never searched.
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

      // Comes after the image lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before tv_name_ad is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name_ad;
      TextView tvNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAd == null) {
        break missingId;
      }

      return new ZbjxMultiAdHBinding((LinearLayout) rootView, icDisAd, icMoreAd, imgAd, root,
          tvNameAd);
    }
    // Reached only through a break, so the name resolved here belongs to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
