/*
 * Binds the item_dxq_search_list layout to typed view references. inflate builds the view tree
 * from the layout and hands it to bind, which looks up five required child views by id and throws
 * if any is absent. Callers reach the outer LinearLayout through getRoot and fill in the avatar
 * and three text views through the public fields.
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

public final class ItemDxqSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView imgIcon;

  /**
   * Unlike rootView, this is a separate LinearLayout found by the id root below the top view, so
   * the two fields refer to different views.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPs;

  private ItemDxqSearchListBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgIcon,
      @NonNull LinearLayout root, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvPs) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.root = root;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvPs = tvPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater size the new root from the parent's layout params even when
   * it is not attached. parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ItemDxqSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxq_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id still holds the first missing view,
    // which the exception below names. Checks run in field order, so if tv_join and tv_ps are both
    // absent, only tv_join is reported.
    missingId: {
      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemDxqSearchListBinding((LinearLayout) rootView, imgIcon, root, tvJoin, tvName,
          tvPs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
