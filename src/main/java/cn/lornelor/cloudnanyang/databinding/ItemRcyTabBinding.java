/*
 * Binds the item_rcy_tab layout: a TextView item_name and a plain view_line inside a LinearLayout
 * root. Inflating goes through bind, which finds item_name first and then view_line. bind throws
 * NullPointerException with the resource name of the first one it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemRcyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Typed only as View, so any view class carrying the view_line id satisfies the lookup.
   * item_name, by contrast, must be a TextView.
   */
  @NonNull
  public final View viewLine;

  private ItemRcyTabBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding explicitly, means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rcy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcyTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that returned null.
    // For example, if view_line is absent, the message reports R.id.view_line's resource name.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRcyTabBinding((LinearLayout) rootView, itemName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
