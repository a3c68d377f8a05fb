/*
 * Binds the item_lyc_main_button layout to an image, a title and the root itself. bind searches
 * for two children, while linRoot is simply the root cast to LinearLayout, so linRoot and getRoot
 * return the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemLycMainButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgHot;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemLycMainButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgHot, @NonNull LinearLayout linRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.linRoot = linRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLycMainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLycMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lyc_main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root even when it is attached, because inflation itself
    // never attaches.
    return bind(root);
  }

  @NonNull
  public static ItemLycMainButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_hot;
      RoundAngleImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      // linRoot is not looked up, so it cannot trigger the missing-ID path, and id keeps
      // R.id.img_hot until the next assignment. A root of another type throws ClassCastException
      // here instead.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      // If tv_title is absent, the break leaves id at R.id.tv_title and the message names it;
      // img_hot has already been found at that point.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLycMainButtonBinding((LinearLayout) rootView, imgHot, linRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
