/*
 * Binds the item_banner_yshn_sxdt layout, a FrameLayout root holding a CornerImageView and a
 * TextView found by ID. The inflate overloads produce the root and pass it to bind. bind returns a
 * filled holder or throws an exception naming whichever ID was not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

public final class ItemBannerYshnSxdtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ID banner_image is also used by ItemBannerCityBinding. R.id values form one namespace, so
   * the same integer is looked up in both layouts.
   */
  @NonNull
  public final CornerImageView bannerImage;

  @NonNull
  public final TextView textSlider;

  private ItemBannerYshnSxdtBinding(@NonNull FrameLayout rootView,
      @NonNull CornerImageView bannerImage, @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerYshnSxdtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerYshnSxdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The addView below attaches the root when asked, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_yshn_sxdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerYshnSxdtBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, banner_image then text_slider. A null result from either breaks to the
    // exception.
    missingId: {
      id = R.id.banner_image;
      CornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemBannerYshnSxdtBinding((FrameLayout) rootView, bannerImage, textSlider);
    }
    // id is R.id.banner_image or R.id.text_slider, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
