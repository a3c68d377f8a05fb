/*
 * Binds the item_gaozhao layout: an icon image, an avatar, a marquee text for a name and a title
 * text, all under one LinearLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then hand it to bind. bind resolves the four children in
 * order and either builds the binding or throws naming the first id it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;

public final class ItemGaozhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemGaozhaoIcon;

  @NonNull
  public final AvatarImageView imgItemGaozhaoSchool;

  @NonNull
  public final MarqueeTextView tvItemGaozhaoSchoolName;

  @NonNull
  public final TextView tvItemGaozhaoTitle;

  /**
   * Private so that instances only come from bind, which guarantees every reference is non-null.
   */
  private ItemGaozhaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemGaozhaoIcon,
      @NonNull AvatarImageView imgItemGaozhaoSchool,
      @NonNull MarqueeTextView tvItemGaozhaoSchoolName, @NonNull TextView tvItemGaozhaoTitle) {
    this.rootView = rootView;
    this.imgItemGaozhaoIcon = imgItemGaozhaoIcon;
    this.imgItemGaozhaoSchool = imgItemGaozhaoSchool;
    this.tvItemGaozhaoSchoolName = tvItemGaozhaoSchoolName;
    this.tvItemGaozhaoTitle = tvItemGaozhaoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaozhaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the returned view is the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_gaozhao, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null the block exits with
   * id naming that view.
   */
  @NonNull
  public static ItemGaozhaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_item_gaozhao_icon;
      ImageView imgItemGaozhaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoIcon == null) {
        break missingId;
      }

      id = R.id.img_item_gaozhao_school;
      AvatarImageView imgItemGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoSchool == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_school_name;
      MarqueeTextView tvItemGaozhaoSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_title;
      TextView tvItemGaozhaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new ItemGaozhaoBinding((LinearLayout) rootView, imgItemGaozhaoIcon,
          imgItemGaozhaoSchool, tvItemGaozhaoSchoolName, tvItemGaozhaoTitle);
    }
    // The numeric id is turned into its full resource name so the message names the view; for
    // example, a missing title view reports R.id.tv_item_gaozhao_title by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
