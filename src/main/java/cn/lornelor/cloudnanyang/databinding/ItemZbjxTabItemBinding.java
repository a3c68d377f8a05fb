/*
 * Binds a layout whose root is a LinearLayout and which holds a RoundAngleImageView, an
 * AvatarImageView, a plain View and three TextViews to typed final fields. inflate builds the tree
 * and passes it to bind, which finds all six children once, in a fixed order, and throws on the
 * first one that is missing. There is no public field for the root, so getRoot is the only way to
 * reach it.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemZbjxTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final AvatarImageView imgIcon;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvTitle;

  private ItemZbjxTabItemBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull AvatarImageView imgIcon, @NonNull View line, @NonNull TextView tvName,
      @NonNull TextView tvPlNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgIcon = imgIcon;
    this.line = line;
    this.tvName = tvName;
    this.tvPlNum = tvPlNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbjxTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbjxTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so parent is used only for layout parameters and the
    // inflated root itself is returned.
    View root = inflater.inflate(R.layout.item_zbjx_tab_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbjxTabItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order img, img_icon, line, tv_name, tv_pl_num, tv_title. For example,
    // if line and tv_title are both absent, the block exits at line, and the exception names line
    // only.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pl_num;
      TextView tvPlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a missing child is always
      // reported ahead of a root of the wrong type.
      return new ItemZbjxTabItemBinding((LinearLayout) rootView, img, imgIcon, line, tvName,
          tvPlNum, tvTitle);
    }
    // id holds the first lookup that failed; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
