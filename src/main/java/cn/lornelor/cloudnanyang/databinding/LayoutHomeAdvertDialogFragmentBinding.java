/*
 * Binds a RelativeLayout root that also serves as the rlContent field, together with a CardView,
 * an ImageView and a TextView found by id. bind checks the three children in order and throws a
 * NullPointerException naming the first absent one. rlContent is not looked up, so it always
 * refers to the same view that getRoot returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutHomeAdvertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgAdvert;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvSeconds;

  private LayoutHomeAdvertDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgAdvert, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgAdvert = imgAdvert;
    this.rlContent = rlContent;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_home_advert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_advert;
      ImageView imgAdvert = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert == null) {
        break missingId;
      }

      // The root itself is taken as rlContent with no lookup, so no missing-id check applies. id
      // still holds R.id.img_advert at this point, but this step cannot break out of the block; a
      // root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // This is reached only after cardview, img_advert and tv_seconds have all resolved.
      return new LayoutHomeAdvertDialogFragmentBinding((RelativeLayout) rootView, cardview, imgAdvert, rlContent, tvSeconds);
    }
    // id names the failed lookup, which is one of cardview, img_advert or tv_seconds, and
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
