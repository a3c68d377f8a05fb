/*
 * Binds the item_newslivedetail_hots layout: a NestedScrollView root that contains an item_root
 * LinearLayout, a rounded image and two text views. inflate creates the tree and passes it to
 * bind. bind finds the four children by ID and builds the binding only when all of them exist;
 * otherwise it throws with the first missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemNewslivedetailHotsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Unlike the other item bindings, itemRoot here is a child found by the item_root ID, not the
   * scroll view at the root.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView statetextTop;

  @NonNull
  public final TextView titletext;

  private ItemNewslivedetailHotsBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundAngleImageView img, @NonNull LinearLayout itemRoot,
      @NonNull TextView statetextTop, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.itemRoot = itemRoot;
    this.statetextTop = statetextTop;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewslivedetailHotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewslivedetailHotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added below only if attachToParent is true,
    // which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_newslivedetail_hots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewslivedetailHotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. A break therefore carries the ID of the first view
    // not found down to the error message.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_root;
      // Searched among the root's descendants. A view with this ID that is not a LinearLayout
      // fails the assignment with ClassCastException.
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.statetext_top;
      TextView statetextTop = ViewBindings.findChildViewById(rootView, id);
      if (statetextTop == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ItemNewslivedetailHotsBinding((NestedScrollView) rootView, img, itemRoot,
          statetextTop, titletext);
    }
    // The stored ID becomes a package:id/name string, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
