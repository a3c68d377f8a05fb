/*
 * Wraps the item_dxh_zt layout, whose root is a LinearLayout, and holds direct references to its
 * two required children, the RoundAngleImageView img and the View top. Both inflate overloads
 * build the view tree and pass it to bind. bind searches for each child by id and returns a new
 * instance only if both are present; otherwise it throws a NullPointerException naming the missing
 * id. bind can also be given a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemDxhZtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final View top;

  /**
   * Only bind calls this, and only after both lookups succeed, which is what backs the NonNull
   * marks on the fields.
   */
  private ItemDxhZtBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull View top) {
    this.rootView = rootView;
    this.img = img;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxhZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxhZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxh_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxhZtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ItemDxhZtBinding((LinearLayout) rootView, img, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
