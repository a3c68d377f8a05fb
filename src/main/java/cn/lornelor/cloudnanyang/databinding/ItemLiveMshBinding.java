/*
 * Holds typed references to the five child views of the item_live_msh layout, obtained once in
 * bind. Both inflate overloads funnel into bind. The private constructor is called only after
 * every lookup has succeeded, so each public field stays non-null for the instance's lifetime and
 * getRoot returns the LinearLayout passed to bind.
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

public final class ItemLiveMshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout linLive;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveMshBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgLive, @NonNull LinearLayout linLive, @NonNull TextView tvLive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLive = imgLive;
    this.linLive = linLive;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent in place of the inflated root.
    // The optional attach follows, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_msh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMshBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits the labeled block with id still set to that lookup's ID. For
    // example, id is R.id.img when img is absent, and in that case no other view is searched.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.lin_live;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ItemLiveMshBinding((LinearLayout) rootView, img, imgLive, linLive, tvLive,
          tvTitle);
    }
    // The numeric id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
