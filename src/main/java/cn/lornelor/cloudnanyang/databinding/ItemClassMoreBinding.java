/*
 * Gives typed access to the item_class_more layout, a LinearLayout root with an ImageView and four
 * TextViews. Both inflate overloads end in bind, which resolves the five children in a fixed
 * order. If any is missing, bind throws, naming the first absent id.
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

public final class ItemClassMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authortext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView nametext2;

  @NonNull
  public final TextView playnumtext;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout root;

  private ItemClassMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView authortext,
      @NonNull ImageView img, @NonNull TextView nametext, @NonNull TextView nametext2,
      @NonNull TextView playnumtext, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.authortext = authortext;
    this.img = img;
    this.nametext = nametext;
    this.nametext2 = nametext2;
    this.playnumtext = playnumtext;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added below when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_class_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so on a break id identifies the failing child.
    // For example, if only nametext2 is absent, steps one to three pass and the error names
    // id/nametext2.
    missingId: {
      id = R.id.authortext;
      TextView authortext = ViewBindings.findChildViewById(rootView, id);
      if (authortext == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.nametext2;
      TextView nametext2 = ViewBindings.findChildViewById(rootView, id);
      if (nametext2 == null) {
        break missingId;
      }

      id = R.id.playnumtext;
      TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
      if (playnumtext == null) {
        break missingId;
      }

      // The root field is taken from rootView itself rather than looked up, since
      // findChildViewById does not examine the root. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemClassMoreBinding((LinearLayout) rootView, authortext, img, nametext, nametext2,
          playnumtext, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
