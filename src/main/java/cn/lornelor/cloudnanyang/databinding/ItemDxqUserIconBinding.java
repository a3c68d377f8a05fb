/*
 * Binds the item_dxq_user_icon layout to its avatar view and exposes the top RelativeLayout twice:
 * as rootView through getRoot and as the public root field. bind looks up img_icon and throws a
 * NullPointerException naming it when it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemDxqUserIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView imgIcon;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a lookup, so it
   * has no id check.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemDxqUserIconBinding(@NonNull RelativeLayout rootView, @NonNull AvatarImageView imgIcon,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxq_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqUserIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // root is the top view itself, so no lookup or null check is needed. The cast requires the
      // layout to start with a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemDxqUserIconBinding((RelativeLayout) rootView, imgIcon, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
