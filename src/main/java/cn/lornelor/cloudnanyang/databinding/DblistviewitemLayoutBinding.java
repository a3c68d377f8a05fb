/*
 * Binds the dblistviewitem_layout row: a RelativeLayout root with three ImageViews and two
 * TextViews, found by id. Both inflate methods build the view tree and call bind, which a caller
 * can also use on a view it already holds. bind looks up the image views and then the text views,
 * in numeric order. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has all five children set.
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

public final class DblistviewitemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in root itself, cast to RelativeLayout in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listviewImageview01;

  @NonNull
  public final ImageView listviewImageview02;

  @NonNull
  public final ImageView listviewImageview03;

  @NonNull
  public final TextView listviewTextview01;

  @NonNull
  public final TextView listviewTextview02;

  private DblistviewitemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listviewImageview01, @NonNull ImageView listviewImageview02,
      @NonNull ImageView listviewImageview03, @NonNull TextView listviewTextview01,
      @NonNull TextView listviewTextview02) {
    this.rootView = rootView;
    this.listviewImageview01 = listviewImageview01;
    this.listviewImageview02 = listviewImageview02;
    this.listviewImageview03 = listviewImageview03;
    this.listviewTextview01 = listviewTextview01;
    this.listviewTextview02 = listviewTextview02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DblistviewitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DblistviewitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dblistviewitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DblistviewitemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before each lookup, so after a break id still holds the id of the view that failed.
      // For example, if listview_imageview_02 is absent, id stays at that value and the text views
      // are never searched.
      id = R.id.listview_imageview_01;
      ImageView listviewImageview01 = ViewBindings.findChildViewById(rootView, id);
      if (listviewImageview01 == null) {
        break missingId;
      }

      id = R.id.listview_imageview_02;
      ImageView listviewImageview02 = ViewBindings.findChildViewById(rootView, id);
      if (listviewImageview02 == null) {
        break missingId;
      }

      id = R.id.listview_imageview_03;
      ImageView listviewImageview03 = ViewBindings.findChildViewById(rootView, id);
      if (listviewImageview03 == null) {
        break missingId;
      }

      id = R.id.listview_textview_01;
      TextView listviewTextview01 = ViewBindings.findChildViewById(rootView, id);
      if (listviewTextview01 == null) {
        break missingId;
      }

      id = R.id.listview_textview_02;
      TextView listviewTextview02 = ViewBindings.findChildViewById(rootView, id);
      if (listviewTextview02 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups return views; a root of
      // another type then throws ClassCastException.
      return new DblistviewitemLayoutBinding((RelativeLayout) rootView, listviewImageview01,
          listviewImageview02, listviewImageview03, listviewTextview01, listviewTextview02);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so a missing
    // listview_textview_01 gives a message ending in id/listview_textview_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
