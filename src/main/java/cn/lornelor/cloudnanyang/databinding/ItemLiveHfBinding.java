/*
 * Binds the item_live_hf layout to seven typed child views, two of which, left and right, are held
 * only as plain View. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a tree inflated elsewhere. No instance is created unless all seven lookups succeed, so
 * every field is non-null and fixed after construction.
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

public final class ItemLiveHfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout linLive;

  @NonNull
  public final View right;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveHfBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgLive, @NonNull View left, @NonNull LinearLayout linLive,
      @NonNull View right, @NonNull TextView tvLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLive = imgLive;
    this.left = left;
    this.linLive = linLive;
    this.right = right;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is used only to resolve the
    // root's layout params, and attaching happens in addView below, so a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_live_hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order, and each one writes id first. The first
    // null lookup breaks out with id still naming that view. For example, a layout lacking right
    // fails after left and lin_live have been found, and the error reports R.id.right.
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

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lin_live;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      return new ItemLiveHfBinding((LinearLayout) rootView, img, imgLive, left, linLive, right,
          tvLive, tvTitle);
    }
    // Only reachable through a break, because the block ends in a return. The exception message
    // carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
