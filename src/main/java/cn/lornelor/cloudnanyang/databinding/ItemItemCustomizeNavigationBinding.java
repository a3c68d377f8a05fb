/*
 * Binds a list item with a RelativeLayout root holding a delete icon and a title text. inflate
 * builds the layout and passes its root to bind; bind can also be called directly on an existing
 * view. bind finds both children by id and throws, naming the first one absent, or returns an
 * instance whose two fields point at views inside getRoot().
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

public final class ItemItemCustomizeNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances only come from bind.
   */
  private ItemItemCustomizeNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemCustomizeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemCustomizeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the item root is returned; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_item_customize_navigation, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemCustomizeNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // iv_delete is tried before tv_title, so if both are absent the message names iv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a RelativeLayout throws
      // ClassCastException after both children are found.
      return new ItemItemCustomizeNavigationBinding((RelativeLayout) rootView, ivDelete, tvTitle);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
