/*
 * Wraps the five_star_evaluate layout, a LinearLayout holding five star ImageViews. inflate
 * inflates the layout, may attach it, and passes the root to bind. bind finds the five stars by id
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FiveStarEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1star;

  @NonNull
  public final ImageView img2star;

  @NonNull
  public final ImageView img3star;

  @NonNull
  public final ImageView img4star;

  @NonNull
  public final ImageView img5star;

  /**
   * Refers to the same LinearLayout as the private root, so llStar and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout llStar;

  private FiveStarEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1star,
      @NonNull ImageView img2star, @NonNull ImageView img3star, @NonNull ImageView img4star,
      @NonNull ImageView img5star, @NonNull LinearLayout llStar) {
    this.rootView = rootView;
    this.img1star = img1star;
    this.img2star = img2star;
    this.img3star = img3star;
    this.img4star = img4star;
    this.img5star = img5star;
    this.llStar = llStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveStarEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveStarEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.five_star_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveStarEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only the five star images are looked up; the root needs no lookup and cannot be reported
    // missing.
    missingId: {
      // Stars are checked from one to five, so the lowest-numbered missing star is the one
      // reported.
      id = R.id.img_1star;
      ImageView img1star = ViewBindings.findChildViewById(rootView, id);
      if (img1star == null) {
        break missingId;
      }

      id = R.id.img_2star;
      ImageView img2star = ViewBindings.findChildViewById(rootView, id);
      if (img2star == null) {
        break missingId;
      }

      id = R.id.img_3star;
      ImageView img3star = ViewBindings.findChildViewById(rootView, id);
      if (img3star == null) {
        break missingId;
      }

      id = R.id.img_4star;
      ImageView img4star = ViewBindings.findChildViewById(rootView, id);
      if (img4star == null) {
        break missingId;
      }

      id = R.id.img_5star;
      ImageView img5star = ViewBindings.findChildViewById(rootView, id);
      if (img5star == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llStar = (LinearLayout) rootView;

      return new FiveStarEvaluateBinding((LinearLayout) rootView, img1star, img2star, img3star,
          img4star, img5star, llStar);
    }
    // Runs only after a break, with id left on the star that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
