/*
 * Binds the item_search_his1 layout: a LinearLayout root with an ImageView iv_delete and a
 * TextView searchtext. inflate builds the tree, and bind resolves iv_delete, captures the root,
 * then resolves searchtext. The root field and getRoot() return the same object.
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

public final class ItemSearchHis1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Filled from the root view itself, not from an ID lookup, so it can never differ from
   * getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView searchtext;

  private ItemSearchHis1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout root, @NonNull TextView searchtext) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.root = root;
    this.searchtext = searchtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHis1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHis1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching, if asked for,
    // happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_search_his1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHis1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException before searchtext is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.searchtext;
      TextView searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as the root captured above.
      return new ItemSearchHis1Binding((LinearLayout) rootView, ivDelete, root, searchtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
