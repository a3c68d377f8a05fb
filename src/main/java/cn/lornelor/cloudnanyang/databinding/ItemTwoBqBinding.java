/*
 * Gives typed access to the two views of the item_two_bq layout, an ImageView and a TextView under
 * a LinearLayout root. Both inflate overloads end in bind. bind looks each view up once by ID,
 * stops with the missing resource name if one is absent, and otherwise wraps the found views in a
 * holder whose getRoot returns the root.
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

public final class ItemTwoBqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgXz;

  @NonNull
  public final TextView tvBqOne;

  private ItemTwoBqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgXz,
      @NonNull TextView tvBqOne) {
    this.rootView = rootView;
    this.imgXz = imgXz;
    this.tvBqOne = tvBqOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_two_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoBqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_xz;
      ImageView imgXz = ViewBindings.findChildViewById(rootView, id);
      if (imgXz == null) {
        break missingId;
      }

      id = R.id.tv_bq_one;
      TextView tvBqOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBqOne == null) {
        break missingId;
      }

      return new ItemTwoBqBinding((LinearLayout) rootView, imgXz, tvBqOne);
    }
    // id still holds the ID of the failed lookup. If tv_bq_one is absent, the message ends in a
    // name of the form package:id/tv_bq_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
