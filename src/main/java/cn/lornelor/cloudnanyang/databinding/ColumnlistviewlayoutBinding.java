/*
 * Binds the columnlistviewlayout item, whose RelativeLayout root holds three TextViews with ids
 * item_text, item_text02 and item_text03. The inflate methods build the view tree and then call
 * bind, which can also be given an existing root. bind casts the root first and then looks up the
 * three text views in order, throwing a NullPointerException with the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ColumnlistviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root view, exposed as a public field so callers can reach it
   * without getRoot.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemText02;

  @NonNull
  public final TextView itemText03;

  private ColumnlistviewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull TextView itemText, @NonNull TextView itemText02,
      @NonNull TextView itemText03) {
    this.rootView = rootView;
    this.item = item;
    this.itemText = itemText;
    this.itemText02 = itemText02;
    this.itemText03 = itemText03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnlistviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnlistviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below, so the inflater uses parent for
    // layout params alone; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.columnlistviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnlistviewlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text02;
      TextView itemText02 = ViewBindings.findChildViewById(rootView, id);
      if (itemText02 == null) {
        break missingId;
      }

      id = R.id.item_text03;
      TextView itemText03 = ViewBindings.findChildViewById(rootView, id);
      if (itemText03 == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field; both fields point to the same
      // view.
      return new ColumnlistviewlayoutBinding((RelativeLayout) rootView, item, itemText, itemText02,
          itemText03);
    }
    // The id is the one assigned before the failed lookup. For example, a missing item_text02 is
    // reported even when item_text03 is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
