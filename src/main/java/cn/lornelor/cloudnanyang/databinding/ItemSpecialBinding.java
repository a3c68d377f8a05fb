/*
 * Binds the item_special layout, a LinearLayout root holding one ImageView, to typed fields.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on a view
 * that already exists. bind looks up the icon once and throws at once if it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * 专题 item
 */
public final class ItemSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, after its null check, so it is never null once a binding exists.
   */
  @NonNull
  public final ImageView imgItemSpecialIcon;

  private ItemSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemSpecialIcon) {
    this.rootView = rootView;
    this.imgItemSpecialIcon = imgItemSpecialIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_special_icon;
      ImageView imgItemSpecialIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSpecialIcon == null) {
        break missingId;
      }

      return new ItemSpecialBinding((LinearLayout) rootView, imgItemSpecialIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
