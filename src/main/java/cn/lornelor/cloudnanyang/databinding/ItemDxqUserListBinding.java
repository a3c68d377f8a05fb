/*
 * Binds the item_dxq_user_list layout to a GzLayout, an avatar, two text views and the top
 * LinearLayout. inflate creates the view tree and passes it to bind, which resolves each required
 * child in a fixed order. It returns a binding only when all are present; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemDxqUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView imgIcon;

  /**
   * Holds the same LinearLayout as rootView, set in bind from the top view rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDxqUserListBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView imgIcon, @NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.imgIcon = imgIcon;
    this.root = root;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the inflated root. It must not be null if
   * attachToParent is true.
   */
  @NonNull
  public static ItemDxqUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxq_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqUserListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block reports the exact view
    // that was missing, for example tv_time if the first three checks passed.
    missingId: {
      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Set between lookups without touching id, since the top view itself cannot be missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDxqUserListBinding((LinearLayout) rootView, gzlayout, imgIcon, root, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
