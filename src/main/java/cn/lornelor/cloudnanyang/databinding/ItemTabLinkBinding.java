/*
 * Binds the item_tab_link layout, a LinearLayout root with a title TextView and a link TextView,
 * to typed fields. inflate builds the tree and hands the root to bind, which looks up both views
 * in a fixed order inside a labeled block. It leaves the block at the first view that is missing,
 * and the code after the block turns the last assigned id into a resource name and throws, so only
 * a fully resolved binding is ever constructed.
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

/**
 * 带链接的选项卡 item
 */
public final class ItemTabLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabItemTitle;

  @NonNull
  public final TextView tvTabItemTitleLink;

  private ItemTabLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabItemTitle,
      @NonNull TextView tvTabItemTitleLink) {
    this.rootView = rootView;
    this.tvTabItemTitle = tvTabItemTitle;
    this.tvTabItemTitleLink = tvTabItemTitleLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_link, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a lookup then fails the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_item_title;
      TextView tvTabItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItemTitle == null) {
        break missingId;
      }

      // Checked only after the title is found. If both views are missing, the error names
      // tv_tab_item_title, because id still holds that value.
      id = R.id.tv_tab_item_title_link;
      TextView tvTabItemTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItemTitleLink == null) {
        break missingId;
      }

      return new ItemTabLinkBinding((LinearLayout) rootView, tvTabItemTitle, tvTabItemTitleLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
