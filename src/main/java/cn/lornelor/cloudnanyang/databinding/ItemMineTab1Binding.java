/*
 * Binds the item_mine_tab1 layout, a RelativeLayout root with an image, a title, and an unread
 * group holding a count text. inflate builds the layout and passes it to bind. bind resolves four
 * children in order. It returns a binding only when all four exist; otherwise it throws on the
 * first one it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemMineTab1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView img;

  /**
   * Unlike the root, this RelativeLayout is a child found by id rl_un_read, so it is a separate
   * view from getRoot().
   */
  public final RelativeLayout rlUnRead;

  public final TextView title;

  public final TextView tvUnRead;

  private ItemMineTab1Binding(RelativeLayout rootView, ImageView img, RelativeLayout rlUnRead,
      TextView title, TextView tvUnRead) {
    this.rootView = rootView;
    this.img = img;
    this.rlUnRead = rlUnRead;
    this.title = title;
    this.tvUnRead = tvUnRead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineTab1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineTab1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineTab1Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run img, rl_un_read, title, tv_un_read. If only tv_un_read is absent, the first
    // three succeed and the message names tv_un_read. If rl_un_read is absent, it is named even
    // when tv_un_read is absent too.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_un_read;
      RelativeLayout rlUnRead = ViewBindings.findChildViewById(rootView, id);
      if (rlUnRead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class fails here with
      // ClassCastException.
      return new ItemMineTab1Binding((RelativeLayout) rootView, img, rlUnRead, title, tvUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
