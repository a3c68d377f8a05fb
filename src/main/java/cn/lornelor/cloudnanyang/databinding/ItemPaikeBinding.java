/*
 * Binds the item_paike layout to three typed view references, an icon image and two text views,
 * under a LinearLayout root. inflate creates the tree, optionally attaches it and hands it to
 * bind. bind resolves each id in a fixed order and builds the immutable binding only when all
 * three are found.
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

public final class ItemPaikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPaikeIcon;

  @NonNull
  public final TextView tvItemPaikeTime;

  @NonNull
  public final TextView tvItemPaikeTitle;

  private ItemPaikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemPaikeIcon,
      @NonNull TextView tvItemPaikeTime, @NonNull TextView tvItemPaikeTitle) {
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
  public static ItemPaikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit the
    // parent, while inflate still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_paike, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks out with id still set to that view, so only the first missing id is
    // reported. If the icon is absent, the two text views are not searched at all.
    missingId: {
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

      // Casting rootView assumes the layout root is a LinearLayout.
      return new ItemPaikeBinding((LinearLayout) rootView, imgItemPaikeIcon, tvItemPaikeTime,
          tvItemPaikeTitle);
    }
    // The message carries the full resource name from getResourceName, which itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
