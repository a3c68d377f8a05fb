/*
 * Binds the item_dxq_xzqz layout, a LinearLayout top view, to an avatar and three text views.
 * inflate creates the view tree and bind resolves the four children in order, returning the
 * binding or throwing a NullPointerException that names the first id it could not find.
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

public final class ItemDxqXzqzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPs;

  /**
   * No separate root field is kept, so getRoot is the only accessor for the top LinearLayout.
   */
  private ItemDxqXzqzBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgIcon,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPs) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPs = tvPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqXzqzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to LayoutInflater, so the returned view is the inflated root,
   * not the parent. addView then attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemDxqXzqzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxq_xzqz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqXzqzBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first. For example, if tv_num is absent, img_icon and tv_name have
    // passed and the message reports tv_num.
    missingId: {
      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemDxqXzqzBinding((LinearLayout) rootView, imgIcon, tvName, tvNum, tvPs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
