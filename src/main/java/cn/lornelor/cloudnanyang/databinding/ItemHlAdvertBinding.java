/*
 * Wraps the item_hl_advert layout with typed references to its card, image and close-icon views
 * and to the RelativeLayout at its top. Both inflate overloads end in bind, which resolves every
 * child by id and throws if one is absent, so a returned binding has no null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemHlAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout root;

  private ItemHlAdvertBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView img, @NonNull ImageView ivClose, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.img = img;
    this.ivClose = ivClose;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only lends layout parameters; attaching happens by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hl_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlAdvertBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves the first id not found; e.g.
    // with cardview and img present but iv_close absent, the thrown message names iv_close.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root field is rootView itself; this cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemHlAdvertBinding((RelativeLayout) rootView, cardview, img, ivClose, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
