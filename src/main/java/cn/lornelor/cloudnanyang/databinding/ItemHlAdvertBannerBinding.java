/*
 * Binds item_hl_advert_banner: a RelativeLayout root that holds a CardView and two ImageViews, img
 * and iv_close. Both inflate overloads route the new view through bind. bind looks up cardview,
 * img and iv_close in that order and only then casts the root. The returned binding's root field
 * and getRoot refer to the same view.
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

public final class ItemHlAdvertBannerBinding implements ViewBinding {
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

  private ItemHlAdvertBannerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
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
  public static ItemHlAdvertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no addView happens and the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlAdvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hl_advert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlAdvertBannerBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast comes after all three lookups, so a missing child is reported before a wrong root
      // type; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemHlAdvertBannerBinding((RelativeLayout) rootView, cardview, img, ivClose, root);
    }
    // Reached only by a break from the block, when id holds the failed ID; for example,
    // R.id.iv_close when cardview and img were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
