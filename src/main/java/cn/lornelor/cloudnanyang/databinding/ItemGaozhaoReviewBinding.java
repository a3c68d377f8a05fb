/*
 * Binds the item_gaozhao_review layout: two image views, a marquee text and a title text under a
 * LinearLayout root. It uses the same four child ids as the item_gaozhao binding, but here the
 * school image is typed only as ImageView. The inflate overloads inflate detached, attach on
 * request and call bind, which resolves the children in order and throws with the name of the
 * first one missing.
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
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;

public final class ItemGaozhaoReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemGaozhaoIcon;

  /**
   * Declared as ImageView, so any ImageView subclass placed in the layout under this id is
   * accepted.
   */
  @NonNull
  public final ImageView imgItemGaozhaoSchool;

  @NonNull
  public final MarqueeTextView tvItemGaozhaoSchoolName;

  @NonNull
  public final TextView tvItemGaozhaoTitle;

  private ItemGaozhaoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemGaozhaoIcon, @NonNull ImageView imgItemGaozhaoSchool,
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
  public static ItemGaozhaoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the result is the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_gaozhao_review, parent, false);
    // If the caller asks to attach, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
   * found.
   */
  @NonNull
  public static ItemGaozhaoReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_item_gaozhao_icon;
      ImageView imgItemGaozhaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoIcon == null) {
        break missingId;
      }

      id = R.id.img_item_gaozhao_school;
      ImageView imgItemGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when the icon, school image, name and title were all found.
      return new ItemGaozhaoReviewBinding((LinearLayout) rootView, imgItemGaozhaoIcon,
          imgItemGaozhaoSchool, tvItemGaozhaoSchoolName, tvItemGaozhaoTitle);
    }
    // For example, if the marquee text is missing, id is R.id.tv_item_gaozhao_school_name and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
