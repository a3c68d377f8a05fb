/*
 * Binds the item_mine_tab2 layout, whose root is a CardView holding two TextViews and an
 * ImageView. inflate builds the layout and passes the root to bind, and bind requires all three
 * children. A returned binding has no null field. A missing child produces a NullPointerException
 * naming its resource id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemMineTab2Binding implements ViewBinding {
  private final CardView rootView;

  public final TextView des;

  public final ImageView img;

  public final TextView title;

  private ItemMineTab2Binding(CardView rootView, TextView des, ImageView img, TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.img = img;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMineTab2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns the layout root rather than parent. addView
   * then attaches it when attachToParent asks for that.
   */
  public static ItemMineTab2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineTab2Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is des, img, title. With des and title both absent, the first break fires at des and
    // title is never searched.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot returns CardView, so the root cast here fails with ClassCastException if the
      // layout root is another type.
      return new ItemMineTab2Binding((CardView) rootView, des, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
