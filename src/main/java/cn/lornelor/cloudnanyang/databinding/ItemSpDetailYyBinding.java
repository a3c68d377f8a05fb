/*
 * Exposes a RoundAngleImageView and two text labels of one item under a LinearLayout root. inflate
 * loads the layout and passes its root to bind, which resolves img, tv_dy and tv_name in that
 * order. The first that cannot be found stops the lookup, and its resource name goes into a
 * NullPointerException.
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

public final class ItemSpDetailYyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvName;

  private ItemSpDetailYyBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull TextView tvDy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvDy = tvDy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpDetailYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpDetailYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result the item root, which bind expects. Attaching
    // manually afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp_detail_yy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpDetailYyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // The generic lookup casts without a check, so a view with this id of another type fails
      // here with ClassCastException.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      // Example: with img and tv_dy present and tv_name missing, id now holds R.id.tv_name and the
      // exception names it.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSpDetailYyBinding((LinearLayout) rootView, img, tvDy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
