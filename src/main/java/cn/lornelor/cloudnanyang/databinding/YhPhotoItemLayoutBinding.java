/*
 * Binds the yh_photo_item_layout tree to typed fields. inflate builds the tree and passes its top
 * view to bind, which finds six required children by id in a fixed order and fails on the first
 * one missing. The top view is stored twice: as the private rootView returned by getRoot, and as
 * the public itemRoot. A caller that already holds an inflated item view can call bind directly.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.ChangeGasStationImageView;

public final class YhPhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ChangeGasStationImageView image01;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LinearLayout linDz;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView zanSum;

  private YhPhotoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView descriptext,
      @NonNull ImageView help, @NonNull ChangeGasStationImageView image01,
      @NonNull RelativeLayout itemRoot, @NonNull LinearLayout linDz, @NonNull TextView logo,
      @NonNull TextView zanSum) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.help = help;
    this.image01 = image01;
    this.itemRoot = itemRoot;
    this.linDz = linDz;
    this.logo = logo;
    this.zanSum = zanSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply the item's layout params. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.yh_photo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhPhotoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id it was searching for.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.image_01;
      ChangeGasStationImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches the children of rootView.
      // The top view itself is taken by cast instead, which throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.lin_dz;
      LinearLayout linDz = ViewBindings.findChildViewById(rootView, id);
      if (linDz == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.zan_sum;
      TextView zanSum = ViewBindings.findChildViewById(rootView, id);
      if (zanSum == null) {
        break missingId;
      }

      return new YhPhotoItemLayoutBinding((RelativeLayout) rootView, descriptext, help, image01,
          itemRoot, linDz, logo, zanSum);
    }
    // getResourceName turns the numeric id into package:id/name form. For example, a missing logo
    // gives a message ending in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
