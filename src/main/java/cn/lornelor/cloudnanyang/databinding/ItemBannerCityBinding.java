/*
 * Binds the item_banner_city layout, whose FrameLayout root contains a CornerImageView, an inner
 * FrameLayout and a TextView, each found by ID. Both inflate overloads call bind. bind looks the
 * three views up in order, stops at the first one missing and throws an exception with its
 * resource name. A returned holder therefore has every field set.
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

public final class ItemBannerCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerImageView bannerImage;

  /**
   * A child looked up by the ID frame, distinct from the root field that getRoot returns.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView textSlider;

  private ItemBannerCityBinding(@NonNull FrameLayout rootView,
      @NonNull CornerImageView bannerImage, @NonNull FrameLayout frame,
      @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.frame = frame;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the root alone. addView then attaches it only on
    // request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as banner_image, frame, text_slider, and the first missing view is the one
    // reported.
    missingId: {
      id = R.id.banner_image;
      CornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemBannerCityBinding((FrameLayout) rootView, bannerImage, frame, textSlider);
    }
    // For example, if frame is absent, id equals R.id.frame, and the message ends in its resource
    // name, of the form package:id/frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
