/*
 * Wraps the item_advert_header layout, whose RelativeLayout root holds two frame, image and title
 * sets, and exposes each child as a final field. Both inflate overloads end in bind, and callers
 * may also call bind directly on a root they already have. bind resolves all six required children
 * before it builds the holder, so a returned instance never carries a null view. If any child is
 * absent, bind throws an exception that names the missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemAdvertHeaderBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout advertlayout;

  /**
   * Each field ending in 01 is bound from its own ID ending in _01, not copied from the matching
   * unsuffixed field.
   */
  @NonNull
  public final FrameLayout advertlayout01;

  @NonNull
  public final RoundAngleImageView imgAdvert;

  @NonNull
  public final RoundAngleImageView imgAdvert01;

  @NonNull
  public final TextView titletextAdvert;

  @NonNull
  public final TextView titletextAdvert01;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemAdvertHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout advertlayout, @NonNull FrameLayout advertlayout01,
      @NonNull RoundAngleImageView imgAdvert, @NonNull RoundAngleImageView imgAdvert01,
      @NonNull TextView titletextAdvert, @NonNull TextView titletextAdvert01) {
    this.rootView = rootView;
    this.advertlayout = advertlayout;
    this.advertlayout01 = advertlayout01;
    this.imgAdvert = imgAdvert;
    this.imgAdvert01 = imgAdvert01;
    this.titletextAdvert = titletextAdvert;
    this.titletextAdvert01 = titletextAdvert01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_advert_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it identifies the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block; the return inside runs only when all six
    // lookups succeed.
    missingId: {
      id = R.id.advertlayout;
      FrameLayout advertlayout = ViewBindings.findChildViewById(rootView, id);
      if (advertlayout == null) {
        break missingId;
      }

      id = R.id.advertlayout_01;
      FrameLayout advertlayout01 = ViewBindings.findChildViewById(rootView, id);
      if (advertlayout01 == null) {
        break missingId;
      }

      id = R.id.img_advert;
      RoundAngleImageView imgAdvert = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert == null) {
        break missingId;
      }

      id = R.id.img_advert_01;
      RoundAngleImageView imgAdvert01 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert01 == null) {
        break missingId;
      }

      id = R.id.titletext_advert;
      TextView titletextAdvert = ViewBindings.findChildViewById(rootView, id);
      if (titletextAdvert == null) {
        break missingId;
      }

      id = R.id.titletext_advert_01;
      TextView titletextAdvert01 = ViewBindings.findChildViewById(rootView, id);
      if (titletextAdvert01 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ItemAdvertHeaderBinding((RelativeLayout) rootView, advertlayout, advertlayout01,
          imgAdvert, imgAdvert01, titletextAdvert, titletextAdvert01);
    }
    // Reached only through a break. For example, if img_advert_01 is absent, id still equals
    // R.id.img_advert_01, and the message ends with its resource name, of the form
    // package:id/img_advert_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
