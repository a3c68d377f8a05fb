/*
 * Holds typed references to the views of the item_political_top_img_bottom_text layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and then hand the root to bind; a
 * caller holding an already inflated view can call bind directly. bind looks up img, rl_img and
 * tv_title by id and reuses the root itself as rlContent. If any of these views is absent, bind
 * throws with the resource name of the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.CircleStrokeImageView;

public final class ItemPoliticalTopImgBottomTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleStrokeImageView img;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvTitle;

  private ItemPoliticalTopImgBottomTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleStrokeImageView img, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticalTopImgBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticalTopImgBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters without
    // attaching the view. Attaching is done explicitly below, so passing attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_political_top_img_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticalTopImgBottomTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that was not found.
    // For example, if tv_title is absent, id is still R.id.tv_title when control reaches the
    // message below.
    missingId: {
      id = R.id.img;
      CircleStrokeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, after img has
      // already been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      return new ItemPoliticalTopImgBottomTextBinding((RelativeLayout) rootView, img, rlContent,
          rlImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
