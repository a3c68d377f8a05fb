/*
 * Binds the item_fusion_fun layout: a LinearLayout root with an ImageView and a TextView child.
 * bind looks up both by ID in order, stops at the first one absent and throws a
 * NullPointerException naming it, otherwise it passes both with the root to the private
 * constructor. The inflate overloads build the tree and call bind.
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

public final class ItemFusionFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; found under R.id.img within this layout's root.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemFusionFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFusionFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFusionFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_fusion_fun, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFusionFunBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names img, not title.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFusionFunBinding((LinearLayout) rootView, img, title);
    }
    // id holds the ID of the lookup that failed; getResourceName turns it into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
