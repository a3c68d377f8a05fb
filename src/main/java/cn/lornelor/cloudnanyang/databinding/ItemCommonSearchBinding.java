/*
 * Holds typed references to the item_common_search layout: an icon ImageView and two TextViews
 * inside a LinearLayout root. inflate creates the layout and hands it to bind. bind looks up the
 * icon, then the time text, then the title text, and either returns the holder or throws a
 * NullPointerException naming the first child it did not find.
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

public final class ItemCommonSearchBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgItemPaikeIcon;

  @NonNull public final TextView tvItemPaikeTime;

  @NonNull public final TextView tvItemPaikeTitle;

  private ItemCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemPaikeIcon, @NonNull TextView tvItemPaikeTime,
      @NonNull TextView tvItemPaikeTitle) {
    this.rootView = rootView;
    this.imgItemPaikeIcon = imgItemPaikeIcon;
    this.tvItemPaikeTime = tvItemPaikeTime;
    this.tvItemPaikeTitle = tvItemPaikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent set layout params. addView is
    // called only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The checks run in the order icon, time, title. If both text views are missing, only
      // tv_item_paike_time is reported.
      id = R.id.img_item_paike_icon;
      ImageView imgItemPaikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPaikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_paike_time;
      TextView tvItemPaikeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaikeTime == null) {
        break missingId;
      }

      id = R.id.tv_item_paike_title;
      TextView tvItemPaikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaikeTitle == null) {
        break missingId;
      }

      // This cast of rootView is the only type check on the root. A root that is not a
      // LinearLayout throws ClassCastException here, after all three children have been found.
      return new ItemCommonSearchBinding((LinearLayout) rootView, imgItemPaikeIcon, tvItemPaikeTime,
          tvItemPaikeTitle);
    }
    // getResourceName turns the failed id into package:type/entry form, for example ending in
    // id/tv_item_paike_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
