/*
 * Gives typed access to the two text actions of a slide menu item, a delete label and an edit
 * label, under a RelativeLayout root. inflate hands the new root to bind, which requires both
 * labels and otherwise throws naming the first one it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemSlideMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSlideDelete;

  @NonNull
  public final TextView tvSlideEdit;

  private ItemSlideMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSlideDelete,
      @NonNull TextView tvSlideEdit) {
    this.rootView = rootView;
    this.tvSlideDelete = tvSlideDelete;
    this.tvSlideEdit = tvSlideEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the item root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Delete is checked before edit, so when both are absent the error names tv_slide_delete.
      id = R.id.tv_slide_delete;
      TextView tvSlideDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDelete == null) {
        break missingId;
      }

      id = R.id.tv_slide_edit;
      TextView tvSlideEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ItemSlideMenuBinding((RelativeLayout) rootView, tvSlideDelete, tvSlideEdit);
    }
    // getResourceName reports the id as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
