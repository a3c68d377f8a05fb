/*
 * Binds a layout whose root is a TableLayout holding two ImageViews. Both inflate paths inflate
 * the layout and pass its root to bind, which finds the two images by ID and returns a binding, or
 * throws a NullPointerException naming the first ID it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class JiaLayoutBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView jiaImage01;

  @NonNull
  public final ImageView jiaImage02;

  private JiaLayoutBinding(@NonNull TableLayout rootView, @NonNull ImageView jiaImage01,
      @NonNull ImageView jiaImage02) {
    this.rootView = rootView;
    this.jiaImage01 = jiaImage01;
    this.jiaImage02 = jiaImage02;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jia_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // jia_image_01 is checked before jia_image_02, so when both are missing the message names
    // jia_image_01.
    missingId: {
      id = R.id.jia_image_01;
      ImageView jiaImage01 = ViewBindings.findChildViewById(rootView, id);
      if (jiaImage01 == null) {
        break missingId;
      }

      id = R.id.jia_image_02;
      ImageView jiaImage02 = ViewBindings.findChildViewById(rootView, id);
      if (jiaImage02 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a TableLayout.
      return new JiaLayoutBinding((TableLayout) rootView, jiaImage01, jiaImage02);
    }
    // id still holds the last ID assigned before the break, so getResourceName turns it into a
    // readable name such as one ending in id/jia_image_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
