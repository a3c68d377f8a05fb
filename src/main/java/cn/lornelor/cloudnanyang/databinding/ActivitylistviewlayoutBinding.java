/*
 * Binds a RelativeLayout-rooted layout with an image and four TextViews. Unlike the other fields,
 * item is not looked up by id: bind takes it from the root itself, so item and getRoot() return
 * the same RelativeLayout. The other five views are found in field order, and the first missing
 * one ends the call with a NullPointerException naming it.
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

public final class ActivitylistviewlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, reached under the name item.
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
  public final TextView textBian;

  @NonNull
  public final TextView top;

  private ActivitylistviewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull ImageView itemImage, @NonNull TextView itemText,
      @NonNull TextView itemText02, @NonNull TextView textBian, @NonNull TextView top) {
    this.rootView = rootView;
    this.item = item;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemText02 = itemText02;
    this.textBian = textBian;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitylistviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitylistviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activitylistviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitylistviewlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item layout.
      RelativeLayout item = (RelativeLayout) rootView;

      // Because item comes from a cast rather than a lookup, a root of the wrong type fails with
      // ClassCastException before any child id is checked, not with the missing-view exception.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        id = R.id.item_image;
        break missingId;
      }
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        id = R.id.item_text;
        break missingId;
      }
      TextView itemText02 = ViewBindings.findChildViewById(rootView, R.id.item_text02);
      if (itemText02 == null) {
        id = R.id.item_text02;
        break missingId;
      }
      TextView textBian = ViewBindings.findChildViewById(rootView, R.id.text_bian);
      if (textBian == null) {
        id = R.id.text_bian;
        break missingId;
      }
      TextView top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }
      // rootView is cast again here for the root field; item holds the same reference, so both
      // fields point at one view.
      return new ActivitylistviewlayoutBinding((RelativeLayout) rootView, item, itemImage, itemText,
          itemText02, textBian, top);
    }
    // For example, with item_image, item_text and item_text02 present but text_bian absent, id is
    // R.id.text_bian and top is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
