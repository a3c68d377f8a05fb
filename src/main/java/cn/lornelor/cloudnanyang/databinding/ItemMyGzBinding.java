/*
 * Wraps the item_my_gz layout: inflate builds it, and bind resolves its four children by ID before
 * the constructor stores them together with the root. The root view fills two fields, rootView
 * behind getRoot and the public root, and both point at the same LinearLayout.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemMyGzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView iconimg;

  @NonNull
  public final TextView nametext;

  /**
   * This is the same object that getRoot returns; bind takes it from the root view and does not
   * look it up by ID.
   */
  @NonNull
  public final LinearLayout root;

  private ItemMyGzBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptext,
      @NonNull GzLayout gzlayout, @NonNull ImageView iconimg, @NonNull TextView nametext,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.nametext = nametext;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the new root, and a non-null parent only supplies
    // LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the first missing view; for
    // instance, a missing gzlayout stops the search before iconimg and nametext are searched.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      ImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemMyGzBinding((LinearLayout) rootView, descriptext, gzlayout, iconimg, nametext,
          root);
    }
    // The ID is resolved to its resource name only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
