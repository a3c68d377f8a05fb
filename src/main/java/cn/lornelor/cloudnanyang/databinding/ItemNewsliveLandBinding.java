/*
 * Binds the item_newslive_land layout: a CardView root holding two plain images, an avatar, a
 * GzLayout, a TagCloudLayout and four text views. inflate builds the view tree and hands it to
 * bind. bind resolves nine children by ID in a fixed order and reuses the root as itemRoot. If any
 * child is absent, bind throws a NullPointerException that names that ID, so a layout change that
 * drops or renames an ID fails as soon as the binding is created.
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

public final class ItemNewsliveLandBinding implements ViewBinding {
  /**
   * The object returned by getRoot; it is the same instance as itemRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dotimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView img;

  /**
   * Not a separate child: bind sets this field to the root CardView.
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

  private ItemNewsliveLandBinding(@NonNull CardView rootView, @NonNull ImageView dotimg,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg, @NonNull ImageView img,
      @NonNull CardView itemRoot, @NonNull TextView nametext, @NonNull TextView statetext,
      @NonNull TagCloudLayout taglayout, @NonNull TextView titletext, @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.dotimg = dotimg;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.img = img;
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
  public static ItemNewsliveLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsliveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it only takes layout params from parent. When attachToParent
    // is true, parent has to be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_newslive_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it looks the view up. A break out of this block therefore leaves
    // id pointing at the first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.dotimg;
      ImageView dotimg = ViewBindings.findChildViewById(rootView, id);
      if (dotimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The generic lookup takes GzLayout as its type from this variable. If the view with this ID
      // is of another class, the assignment throws ClassCastException instead of following the
      // missing-ID path.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast from the root rather than looked up; a layout whose root is not a CardView fails here
      // with ClassCastException.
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

      return new ItemNewsliveLandBinding((CardView) rootView, dotimg, gzlayout, iconimg, img,
          itemRoot, nametext, statetext, taglayout, titletext, viewtext);
    }
    // getResourceName turns the stored ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
