/*
 * Binds the item_newslive_land_temp layout, whose root is a LinearLayout holding images, an
 * avatar, a GzLayout, a TagCloudLayout, a header LinearLayout and four text views. inflate creates
 * the tree and passes it to bind. bind finds ten children by ID in a fixed order, treats the root
 * itself as itemRoot, and constructs the binding only when every lookup succeeds. The first
 * missing ID stops the process with a NullPointerException naming it.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ItemNewsliveLandTempBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns the same LinearLayout to itemRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView img;

  /**
   * The root layout itself, not a nested view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  /**
   * Filled from the view whose ID is ll_head; the field name is that ID in camel case.
   */
  @NonNull
  public final LinearLayout llHead;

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

  private ItemNewsliveLandTempBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotimg,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg, @NonNull ImageView img,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout llHead, @NonNull TextView nametext,
      @NonNull TextView statetext, @NonNull TagCloudLayout taglayout, @NonNull TextView titletext,
      @NonNull TextView viewtext) {
    this.rootView = rootView;
    this.dotimg = dotimg;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.img = img;
    this.itemRoot = itemRoot;
    this.llHead = llHead;
    this.nametext = nametext;
    this.statetext = statetext;
    this.taglayout = taglayout;
    this.titletext = titletext;
    this.viewtext = viewtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsliveLandTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsliveLandTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only on request. With
    // attachToParent set and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_newslive_land_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveLandTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each lookup, breaking out of this block leaves the
    // failing ID in id. The lookups follow field order, so if two views are missing, the earlier
    // one is reported.
    missingId: {
      id = R.id.dotimg;
      ImageView dotimg = ViewBindings.findChildViewById(rootView, id);
      if (dotimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The lookup is generic and typed by this variable, so a view with this ID that is not a
      // GzLayout throws ClassCastException here instead of being reported as missing.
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

      // The root doubles as itemRoot; this cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.ll_head;
      // ll_head must be a LinearLayout; the assignment checks this at run time.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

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

      return new ItemNewsliveLandTempBinding((LinearLayout) rootView, dotimg, gzlayout, iconimg,
          img, itemRoot, llHead, nametext, statetext, taglayout, titletext, viewtext);
    }
    // getResourceName maps the failing ID to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
