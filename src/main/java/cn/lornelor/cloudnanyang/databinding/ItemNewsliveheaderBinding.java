/*
 * Binds the item_newsliveheader layout: a CardView root with two images, an avatar, a GzLayout, a
 * TagCloudLayout and four text views. inflate creates the views and passes them to bind. bind
 * checks nine child IDs in order and uses the root itself as itemRoot. Only when all nine views
 * are found is a binding returned; otherwise a NullPointerException names the first missing ID.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ItemNewsliveheaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in itemRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dotimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  /**
   * Found under the image ID, whereas the matching field in the land item bindings uses the img
   * ID.
   */
  @NonNull
  public final ImageView image;

  /**
   * The root card itself, assigned by a cast in bind rather than found by a lookup.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView statetext;

  @NonNull
  public final TagCloudLayout taglayout;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView viewtext;

  private ItemNewsliveheaderBinding(@NonNull CardView rootView, @NonNull ImageView dotimg,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg, @NonNull ImageView image,
      @NonNull CardView itemRoot, @NonNull TextView nametext, @NonNull TextView statetext,
      @NonNull TagCloudLayout taglayout, @NonNull TextView titletext, @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.dotimg = dotimg;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.image = image;
    this.itemRoot = itemRoot;
    this.nametext = nametext;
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
  public static ItemNewsliveheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsliveheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The later addView runs only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_newsliveheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveheaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its ID goes into id. When a lookup returns null, the break keeps that ID
    // for the error message after the block.
    missingId: {
      id = R.id.dotimg;
      ImageView dotimg = ViewBindings.findChildViewById(rootView, id);
      if (dotimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The variable's type sets the lookup's type, so a view with this ID of another class throws
      // ClassCastException instead of being reported as missing.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException before any later
      // lookup runs.
      CardView itemRoot = (CardView) rootView;

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.statetext;
      TextView statetext = ViewBindings.findChildViewById(rootView, id);
      if (statetext == null) {
        break missingId;
      }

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

      return new ItemNewsliveheaderBinding((CardView) rootView, dotimg, gzlayout, iconimg, image,
          itemRoot, nametext, statetext, taglayout, titletext, viewtext);
    }
    // Maps the failing ID to package:id/name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
