/*
 * Binds a layout with one ImageView and one TextView under a RelativeLayout root. bind finds img,
 * then textview_01, and throws a NullPointerException naming the first missing one; otherwise it
 * returns a binding whose fields are both non-null.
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

public final class ShoushengyinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textview01;

  /**
   * Private, reached only from bind once both lookups succeed.
   */
  private ShoushengyinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView textview01) {
    this.rootView = rootView;
    this.img = img;
    this.textview01 = textview01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoushengyinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoushengyinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout params that fit parent. The root is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shoushengyin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoushengyinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If img and textview_01 are both absent, the error names img because it is checked first.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textview_01;
      TextView textview01 = ViewBindings.findChildViewById(rootView, id);
      if (textview01 == null) {
        break missingId;
      }

      return new ShoushengyinLayoutBinding((RelativeLayout) rootView, img, textview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
