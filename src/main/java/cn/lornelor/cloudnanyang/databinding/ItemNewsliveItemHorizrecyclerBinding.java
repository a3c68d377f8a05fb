/*
 * Gives typed access to the views of the item_newslive_item_horizrecycler layout, whose root is a
 * CardView holding one image and three text views. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each child by ID and returns a binding only when
 * all of them are found; otherwise it throws. Callers then read the public fields instead of
 * searching the tree themselves.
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

public final class ItemNewsliveItemHorizrecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final TextView statetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView viewtext;

  private ItemNewsliveItemHorizrecyclerBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView itemRoot, @NonNull TextView statetext, @NonNull TextView titletext,
      @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.img = img;
    this.itemRoot = itemRoot;
    this.statetext = statetext;
    this.titletext = titletext;
    this.viewtext = viewtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsliveItemHorizrecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsliveItemHorizrecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build layout params, and attaching is done
    // below. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_newslive_item_horizrecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveItemHorizrecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The checks
    // run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // itemRoot is the root view itself rather than a child, so this cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView itemRoot = (CardView) rootView;

      id = R.id.statetext;
      TextView statetext = ViewBindings.findChildViewById(rootView, id);
      if (statetext == null) {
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

      return new ItemNewsliveItemHorizrecyclerBinding((CardView) rootView, img, itemRoot, statetext,
          titletext, viewtext);
    }
    // Converts the numeric ID into its resource name, in the package:id/name form, so the
    // exception message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
