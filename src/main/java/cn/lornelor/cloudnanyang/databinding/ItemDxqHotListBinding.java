/*
 * Binds the item_dxq_hot_list layout, a LinearLayout root with an avatar image view, an inner
 * LinearLayout and four TextViews, to final fields. inflate produces the detached root, optionally
 * attaches it, and passes it to bind. bind resolves the six ids one after another and fails with
 * the name of the first one that is missing.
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

public final class ItemDxqHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView imgIcon;

  /**
   * Unlike rootView, this field is filled from a lookup by id inside the root, so it is a
   * descendant layout and not the top view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPs;

  private ItemDxqHotListBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgIcon,
      @NonNull LinearLayout root, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPs) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.root = root;
    this.tvJoin = tvJoin;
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
  public static ItemDxqHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // the returned view stays the item root. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_dxq_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqHotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Here root is looked up rather than cast. findChildViewById examines only views below
      // rootView, so if only the top view carried this id, the lookup would return null and bind
      // would throw.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      return new ItemDxqHotListBinding((LinearLayout) rootView, imgIcon, root, tvJoin, tvName,
          tvNum, tvPs);
    }
    // Only a failed lookup reaches here, so id is the one whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
