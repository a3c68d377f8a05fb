/*
 * Gives typed access to the item_dxq_myqz layout: a LinearLayout root holding an avatar image view
 * and five TextViews, with no field for any inner container. The two inflate overloads differ only
 * in how they treat the parent, and both end in bind. bind requires all six ids below the root and
 * throws otherwise, so each binding holds six non-null child views plus the root returned by
 * getRoot.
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

public final class ItemDxqMyqzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPs;

  /**
   * Private, so an instance only exists after bind has found all six children.
   */
  private ItemDxqMyqzBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgIcon,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvNew,
      @NonNull TextView tvNum, @NonNull TextView tvPs) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvPs = tvPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqMyqzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqMyqzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, keeping the returned view the item root. addView below
    // does the attaching when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dxq_myqz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqMyqzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. For instance, a layout lacking tv_new passes img_icon, tv_join
    // and tv_name, then breaks with id set to tv_new, and tv_num and tv_ps are never looked up.
    missingId: {
      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      return new ItemDxqMyqzBinding((LinearLayout) rootView, imgIcon, tvJoin, tvName, tvNew, tvNum,
          tvPs);
    }
    // The message appends the resource name through concat, for example one ending in :id/tv_new,
    // and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
