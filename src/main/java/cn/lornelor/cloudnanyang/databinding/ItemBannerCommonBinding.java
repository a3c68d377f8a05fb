/*
 * Binds the item_banner_common layout, a RelativeLayout root containing a CardView, an ImageView
 * img and an ImageView ivClose, all found by ID. root is filled from the root view itself. The
 * inflate overloads build the view and call bind. bind returns a holder only after all three
 * lookups succeed and otherwise throws an exception naming the missing ID.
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

public final class ItemBannerCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same instance as rootView. It is cast from the root in bind rather than found by ID, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemBannerCommonBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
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
  public static ItemBannerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the addView below
    // runs and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: cardview is checked first, then img, then iv_close, and the
      // first one missing stops the rest.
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

      // Taken after the lookups, and needs no null check because it is the root itself.
      RelativeLayout root = (RelativeLayout) rootView;

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBannerCommonBinding((RelativeLayout) rootView, cardview, img, ivClose, root);
    }
    // id holds the ID whose lookup returned null, because each assignment comes just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
