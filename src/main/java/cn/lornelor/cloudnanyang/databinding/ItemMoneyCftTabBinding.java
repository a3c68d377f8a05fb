/*
 * Binds the item_money_cft_tab layout: a RelativeLayout root with two looked-up children. inflate
 * builds the layout and passes its root to bind. bind finds img and kuang and exposes the root a
 * second time through the root field. Only those two ids can make it throw.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemMoneyCftTabBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundAngleImageView img;

  /**
   * Declared as plain View, so any view class carrying the kuang id satisfies the lookup.
   */
  public final View kuang;

  /**
   * Same object as rootView; getRoot() and root return one view.
   */
  public final RelativeLayout root;

  private ItemMoneyCftTabBinding(RelativeLayout rootView, RoundAngleImageView img, View kuang,
      RelativeLayout root) {
    this.rootView = rootView;
    this.img = img;
    this.kuang = kuang;
    this.root = root;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMoneyCftTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoneyCftTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_cft_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoneyCftTabBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.kuang;
      View kuang = ViewBindings.findChildViewById(rootView, id);
      if (kuang == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast sets no id, so a failure here is a
      // ClassCastException, not the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemMoneyCftTabBinding((RelativeLayout) rootView, img, kuang, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
