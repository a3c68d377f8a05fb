/*
 * Binds a layout whose root is a LinearLayout and which holds two ImageViews, a nested
 * LinearLayout and two TextViews to typed final fields. inflate builds the tree and then calls
 * bind, which looks up each child once, in a fixed order. bind throws on the first child it cannot
 * find, so a binding that is returned has every field set.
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

public final class ItemZxzbfragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout linLive;

  /**
   * Same object as rootView; bind casts the root view and passes it twice instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  private ItemZxzbfragBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLive, @NonNull LinearLayout linLive, @NonNull LinearLayout root,
      @NonNull TextView tvLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLive = imgLive;
    this.linLive = linLive;
    this.root = root;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxzbfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxzbfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only guides the layout parameters; attaching is handled
    // explicitly in the next step.
    View root = inflater.inflate(R.layout.item_zxzbfrag, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxzbfragBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is img, img_live, lin_live, then the root cast, tv_live, tv_title. If img_live is
    // missing, the block exits with id set to img_live, and lin_live and the later views are never
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.lin_live;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // children have been found but before tv_live is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemZxzbfragBinding((LinearLayout) rootView, img, imgLive, linLive, root, tvLive,
          tvTitle);
    }
    // Only a break reaches this line, so id always names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
