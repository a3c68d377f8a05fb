/*
 * Binds an item with a RoundAngleImageView, a view named right and two labels under a LinearLayout
 * root. Inflation always finishes in bind, which fetches the four required children in order and
 * builds the holder from them. On the first missing child it throws a NullPointerException naming
 * it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemSpRbjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View right;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRd;

  private ItemSpRbjBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull View right, @NonNull TextView tvName, @NonNull TextView tvRd) {
    this.rootView = rootView;
    this.img = img;
    this.right = right;
    this.tvName = tvName;
    this.tvRd = tvRd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpRbjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpRbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Returning the item root rather than the parent
    // depends on attach being false, and a manual addView follows when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sp_rbj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpRbjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.right;
      // Accepts any view type, so this lookup fails only when the id is absent, never on a type
      // mismatch.
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rd;
      TextView tvRd = ViewBindings.findChildViewById(rootView, id);
      if (tvRd == null) {
        break missingId;
      }

      return new ItemSpRbjBinding((LinearLayout) rootView, img, right, tvName, tvRd);
    }
    // id holds the last id assigned before the break, which is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
