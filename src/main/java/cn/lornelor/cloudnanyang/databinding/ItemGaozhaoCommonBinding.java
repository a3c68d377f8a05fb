/*
 * Binds the item_gaozhao_common layout, which has a text view and an avatar under a LinearLayout
 * root. The inflate overloads inflate detached, attach to parent only on request, and then
 * delegate to bind, which checks the two children in order and throws on the first missing one.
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

public final class ItemGaozhaoCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final AvatarImageView userLogo;

  private ItemGaozhaoCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvCommon, @NonNull AvatarImageView userLogo) {
    this.rootView = rootView;
    this.root = root;
    this.tvCommon = tvCommon;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaozhaoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout root, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_gaozhao_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaozhaoCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a view that is not a LinearLayout fails at once
      // with ClassCastException, before id is ever assigned.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Reached only if both tv_common and user_logo were found.
      return new ItemGaozhaoCommonBinding((LinearLayout) rootView, root, tvCommon, userLogo);
    }
    // id holds the id of whichever lookup returned null, either tv_common or user_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
