/*
 * Binds the item_money_djt_tab layout: a LinearLayout root with an AvatarImageView, a plain View
 * and a TextView. inflate builds the layout and hands its root to bind. bind finds the three
 * children, exposes the root again as root, and returns a binding only when every child exists.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemMoneyDjtTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarImageView img;

  /**
   * Typed as View, so the lookup accepts whatever view class carries the kuang id.
   */
  public final View kuang;

  /**
   * The same object as rootView; bind takes it by cast rather than by lookup.
   */
  public final LinearLayout root;

  public final TextView tvTitle;

  private ItemMoneyDjtTabBinding(LinearLayout rootView, AvatarImageView img, View kuang,
      LinearLayout root, TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.kuang = kuang;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMoneyDjtTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoneyDjtTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_djt_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoneyDjtTabBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.kuang;
      View kuang = ViewBindings.findChildViewById(rootView, id);
      if (kuang == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id alone. A failure after this point can only
      // come from tv_title.
      LinearLayout root = (LinearLayout) rootView;

      // Last lookup. If only tv_title is absent, img and kuang have already been found, and the
      // message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoneyDjtTabBinding((LinearLayout) rootView, img, kuang, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
