/*
 * Binds a layout whose root is a LinearLayout and which holds a nested LinearLayout, an ImageView
 * and five TextViews to typed final fields. inflate builds the tree and then calls bind, which
 * looks up all seven children once, in a fixed order, and stops at the first one that is missing.
 * The resulting object only returns those stored references, so any text or image changes go
 * straight to the views.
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

public final class ItemZbhnfragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView playnumtext;

  /**
   * Holds the same object as rootView; bind casts the root view and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statetextBottom;

  @NonNull
  public final TextView statetextTop;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private ItemZbhnfragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView img, @NonNull TextView playnumtext,
      @NonNull LinearLayout root, @NonNull TextView statetextBottom,
      @NonNull TextView statetextTop, @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.playnumtext = playnumtext;
    this.root = root;
    this.statetextBottom = statetextBottom;
    this.statetextTop = statetextTop;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhnfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhnfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, since the attach argument is always
    // false; the next step does the actual attaching.
    View root = inflater.inflate(R.layout.item_zbhnfrag, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhnfragBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order bottom_layout, img, playnumtext, statetext_bottom,
    // statetext_top, timetext, titletext. For example, if both playnumtext and timetext are
    // absent, the break fires at playnumtext, and only that id appears in the message.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playnumtext;
      TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
      if (playnumtext == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after bottom_layout, img and playnumtext have all been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statetext_bottom;
      TextView statetextBottom = ViewBindings.findChildViewById(rootView, id);
      if (statetextBottom == null) {
        break missingId;
      }

      id = R.id.statetext_top;
      TextView statetextTop = ViewBindings.findChildViewById(rootView, id);
      if (statetextTop == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // rootView is cast again here for the private field, so it is the same object as the root
      // local that was cast earlier.
      return new ItemZbhnfragBinding((LinearLayout) rootView, bottomLayout, img, playnumtext, root,
          statetextBottom, statetextTop, timetext, titletext);
    }
    // id still holds whichever lookup broke out of the block, so the message names the first
    // missing view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
