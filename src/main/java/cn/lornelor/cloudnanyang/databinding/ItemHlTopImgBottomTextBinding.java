/*
 * Binds the item_hl__top_img_bottom_text layout to its AvatarImageView, two RelativeLayout
 * containers and a title TextView, with a LinearLayout as the top view returned by getRoot. The
 * inflate overloads build the tree and pass it to bind, which checks the four children in the same
 * order as the fields before constructing the binding, so no public field is null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemHlTopImgBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvTitle;

  private ItemHlTopImgBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView img, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlTopImgBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlTopImgBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; the inflated tree is attached with addView only when asked,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hl__top_img_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlTopImgBottomTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById returns the view typed to the assignment's target, so a view with id img
      // that is not an AvatarImageView surfaces as a ClassCastException, not as the missing-id
      // exception.
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the inflated top view is a
      // LinearLayout.
      return new ItemHlTopImgBottomTextBinding((LinearLayout) rootView, img, rlContent, rlImg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
