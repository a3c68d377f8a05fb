/*
 * Binds the view_voice_float layout: a RelativeLayout root with a RoundImageView, a container
 * named rlImg, and close, next, switch and divider images. Callers either inflate it, optionally
 * adding it to a parent, or bind an existing root. Both routes go through bind, which checks the
 * six IDs in the listed order and throws a NullPointerException with the name of the first one
 * missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ViewVoiceFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView ivVoiceFloatDivider;

  @NonNull
  public final ImageView nextimg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final ImageView switchimg;

  private ViewVoiceFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeimg,
      @NonNull RoundImageView img, @NonNull ImageView ivVoiceFloatDivider,
      @NonNull ImageView nextimg, @NonNull RelativeLayout rlImg, @NonNull ImageView switchimg) {
    this.rootView = rootView;
    this.closeimg = closeimg;
    this.img = img;
    this.ivVoiceFloatDivider = ivVoiceFloatDivider;
    this.nextimg = nextimg;
    this.rlImg = rlImg;
    this.switchimg = switchimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_voice_float, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceFloatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // When bind falls out of this block, id holds the last ID tried, which is the one whose lookup
    // returned null.
    missingId: {
      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.img;
      // img must be a RoundImageView; the generic lookup casts on assignment, so a different view
      // class under this ID fails with a ClassCastException instead of a null.
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_voice_float_divider;
      ImageView ivVoiceFloatDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceFloatDivider == null) {
        break missingId;
      }

      id = R.id.nextimg;
      ImageView nextimg = ViewBindings.findChildViewById(rootView, id);
      if (nextimg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.switchimg;
      ImageView switchimg = ViewBindings.findChildViewById(rootView, id);
      if (switchimg == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, and the root is cast to
      // RelativeLayout.
      return new ViewVoiceFloatBinding((RelativeLayout) rootView, closeimg, img,
          ivVoiceFloatDivider, nextimg, rlImg, switchimg);
    }
    // Converts the numeric ID into its package:type/entry name for the message, e.g. one ending in
    // id/closeimg if that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
