/*
 * Gives typed access to the item_cdcq_person layout, a LinearLayout root holding one ImageView and
 * one TextView. Either inflate overload produces the view and hands it to bind, which resolves
 * both children or throws.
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

public final class ItemCdcqPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePerItem;

  @NonNull
  public final TextView titletext;

  private ItemCdcqPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePerItem,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.imagePerItem = imagePerItem;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdcqPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdcqPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the row. The
    // explicit addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cdcq_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdcqPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_per_item;
      ImageView imagePerItem = ViewBindings.findChildViewById(rootView, id);
      if (imagePerItem == null) {
        break missingId;
      }

      // Reached only if image_per_item was found. If titletext is absent, id now holds its value
      // and the message names id/titletext.
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; otherwise a ClassCastException is thrown.
      return new ItemCdcqPersonBinding((LinearLayout) rootView, imagePerItem, titletext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
