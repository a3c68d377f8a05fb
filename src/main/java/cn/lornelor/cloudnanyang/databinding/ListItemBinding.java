/*
 * Binds the list_item layout, whose root is a RelativeLayout, to a holder exposing that root, an
 * image view and five text views. The inflate overloads build the tree and call bind. bind takes
 * the root as the item field, looks up the remaining six views by id, and builds the holder only
 * when all are found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and item return the same view.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemText02;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView textBian;

  @NonNull
  public final TextView top;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView itemImage, @NonNull TextView itemText, @NonNull TextView itemText02,
      @NonNull TextView style, @NonNull TextView textBian, @NonNull TextView top) {
    this.rootView = rootView;
    this.item = item;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemText02 = itemText02;
    this.style = style;
    this.textBian = textBian;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; the explicit addView below adds the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "item" view.
      RelativeLayout item = (RelativeLayout) rootView;

      // The root is not looked up, since the child lookups search below rootView. The cast above
      // runs first, so a root that is not a RelativeLayout throws ClassCastException before any id
      // check.
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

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

      id = R.id.style;
      TextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.text_bian;
      TextView textBian = ViewBindings.findChildViewById(rootView, id);
      if (textBian == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, item, itemImage, itemText, itemText02,
          style, textBian, top);
    }
    // Reports the id stored by the last lookup before the break. For example, with item_image and
    // item_text found but item_text02 missing, the message names item_text02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
