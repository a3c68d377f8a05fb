/*
 * Holds typed references to the views of the livevideo_item_layout layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and hand it to bind. bind looks up nine
 * child views by id in a fixed order and passes them all to the private constructor. If any lookup
 * returns null, bind stops and throws a NullPointerException naming the first id not found, so a
 * returned binding has every field set to a view.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class LivevideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final TextView itemContext;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLaiyuan02;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ImageView xiala;

  private LivevideoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull ImageView icShare, @NonNull TextView itemContext, @NonNull ImageView itemImage,
      @NonNull TextView itemLaiyuan02, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull ImageView liveImage, @NonNull ImageView xiala) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.icShare = icShare;
    this.itemContext = itemContext;
    this.itemImage = itemImage;
    this.itemLaiyuan02 = itemLaiyuan02;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.liveImage = liveImage;
    this.xiala = xiala;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivevideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivevideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match its type. Attaching
    // is left to the step below, so root is the layout's own root view and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.livevideo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivevideoItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in this order and stop at the first miss. If item_image and xiala were both
    // absent, id would hold R.id.item_image when the block is left, and only that id would be
    // reported.
    missingId: {
      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.item_context;
      TextView itemContext = ViewBindings.findChildViewById(rootView, id);
      if (itemContext == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_laiyuan_02;
      TextView itemLaiyuan02 = ViewBindings.findChildViewById(rootView, id);
      if (itemLaiyuan02 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.xiala;
      ImageView xiala = ViewBindings.findChildViewById(rootView, id);
      if (xiala == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new LivevideoItemLayoutBinding((LinearLayout) rootView, gzlayout, icShare,
          itemContext, itemImage, itemLaiyuan02, itemTitle, itemType, liveImage, xiala);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, such as one
    // ending in id/item_image, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
