/*
 * Binds the item_newslive_grid layout, whose root is a CardView, to public final view fields. bind
 * looks up the children by id and reuses the root itself as itemRoot, so itemRoot and getRoot
 * return the same object. inflate always finishes by calling bind, so a layout missing a required
 * child fails at inflation time, not later.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ItemNewsliveGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dotimg;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView. It is set from the root in bind, not from a child lookup.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final TextView statetext;

  @NonNull
  public final TagCloudLayout taglayout;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView viewtext;

  private ItemNewsliveGridBinding(@NonNull CardView rootView, @NonNull ImageView dotimg,
      @NonNull ImageView img, @NonNull CardView itemRoot, @NonNull TextView statetext,
      @NonNull TagCloudLayout taglayout, @NonNull TextView titletext, @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.dotimg = dotimg;
    this.img = img;
    this.itemRoot = itemRoot;
    this.statetext = statetext;
    this.taglayout = taglayout;
    this.titletext = titletext;
    this.viewtext = viewtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsliveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because the root is added with parent.addView. The
   * inflater itself never attaches the root.
   */
  @NonNull
  public static ItemNewsliveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newslive_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveGridBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that lookup, which drives the error message
    // below.
    missingId: {
      id = R.id.dotimg;
      ImageView dotimg = ViewBindings.findChildViewById(rootView, id);
      if (dotimg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so no null check is needed. If the root is not a
      // CardView this throws ClassCastException after dotimg and img were already found, and the
      // lookups after it never run.
      CardView itemRoot = (CardView) rootView;

      id = R.id.statetext;
      TextView statetext = ViewBindings.findChildViewById(rootView, id);
      if (statetext == null) {
        break missingId;
      }

      // Assigning the result to a TagCloudLayout local means a view of another class with this id
      // throws ClassCastException instead of breaking out.
      id = R.id.taglayout;
      TagCloudLayout taglayout = ViewBindings.findChildViewById(rootView, id);
      if (taglayout == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.viewtext;
      TextView viewtext = ViewBindings.findChildViewById(rootView, id);
      if (viewtext == null) {
        break missingId;
      }

      // The root is cast a second time here. It can no longer fail, because the itemRoot cast
      // above has already succeeded on the same object.
      return new ItemNewsliveGridBinding((CardView) rootView, dotimg, img, itemRoot, statetext,
          taglayout, titletext, viewtext);
    }
    // For example, if viewtext is the only absent view, every earlier lookup passes and the
    // message names viewtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
