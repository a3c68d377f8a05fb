/*
 * Binds the item_newslivedetail_recommedfrag layout, whose root is a LinearLayout that holds a
 * bottom LinearLayout, an avatar, an image and four text views. inflate builds the tree and passes
 * it to bind. bind looks up seven children by ID in a fixed order and exposes the root a second
 * time through the public root field. A missing child makes bind throw a NullPointerException
 * naming its ID, so the binding object always has all fields set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemNewslivedetailRecommedfragBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView origintext;

  /**
   * The layout root itself. bind casts rootView into this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView viewtext;

  private ItemNewslivedetailRecommedfragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AvatarImageView iconimg, @NonNull ImageView img,
      @NonNull TextView origintext, @NonNull LinearLayout root, @NonNull TextView statetext,
      @NonNull TextView titletext, @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.iconimg = iconimg;
    this.img = img;
    this.origintext = origintext;
    this.root = root;
    this.statetext = statetext;
    this.titletext = titletext;
    this.viewtext = viewtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewslivedetailRecommedfragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewslivedetailRecommedfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated view, not the field of the same name. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_newslivedetail_recommedfrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewslivedetailRecommedfragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves the ID of the first failed lookup
    // for the code after the block.
    missingId: {
      id = R.id.bottom_layout;
      // The view with the bottom_layout ID must be a LinearLayout; the assignment enforces this
      // with a run-time cast.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same cast is repeated
      // when the binding is built.
      LinearLayout root = (LinearLayout) rootView;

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

      return new ItemNewslivedetailRecommedfragBinding((LinearLayout) rootView, bottomLayout,
          iconimg, img, origintext, root, statetext, titletext, viewtext);
    }
    // getResourceName gives the package:id/name text of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
