/*
 * Ties the views of the item_gaozhao_school layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind, which resolves every
 * child by ID and then either builds the instance or throws. A returned binding therefore never
 * holds a null field. The class keeps no state beyond these references, and getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class ItemGaozhaoSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemGaozhaoImg;

  @NonNull
  public final ImageView imgItemGaozhaoLive;

  @NonNull
  public final LinearLayout linItemGaozhaoLive;

  /**
   * Same object as rootView, taken by a cast rather than a lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvItemGaozhaoName;

  @NonNull
  public final TextView tvItemGaozhaoState;

  @NonNull
  public final TextView tvItemGaozhaoZixun;

  private ItemGaozhaoSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemGaozhaoImg, @NonNull ImageView imgItemGaozhaoLive,
      @NonNull LinearLayout linItemGaozhaoLive, @NonNull LinearLayout root,
      @NonNull TextView tvItemGaozhaoName, @NonNull TextView tvItemGaozhaoState,
      @NonNull TextView tvItemGaozhaoZixun) {
    this.rootView = rootView;
    this.imgItemGaozhaoImg = imgItemGaozhaoImg;
    this.imgItemGaozhaoLive = imgItemGaozhaoLive;
    this.linItemGaozhaoLive = linItemGaozhaoLive;
    this.root = root;
    this.tvItemGaozhaoName = tvItemGaozhaoName;
    this.tvItemGaozhaoState = tvItemGaozhaoState;
    this.tvItemGaozhaoZixun = tvItemGaozhaoZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's root instead of parent; parent
    // still lets the XML layout attributes become params for that container type.
    View root = inflater.inflate(R.layout.item_gaozhao_school, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaozhaoSchoolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return below, while id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.img_item_gaozhao_img;
      ImageView imgItemGaozhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoImg == null) {
        break missingId;
      }

      id = R.id.img_item_gaozhao_live;
      ImageView imgItemGaozhaoLive = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoLive == null) {
        break missingId;
      }

      id = R.id.lin_item_gaozhao_live;
      LinearLayout linItemGaozhaoLive = ViewBindings.findChildViewById(rootView, id);
      if (linItemGaozhaoLive == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_item_gaozhao_name;
      TextView tvItemGaozhaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoName == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_state;
      TextView tvItemGaozhaoState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoState == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_zixun;
      TextView tvItemGaozhaoZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoZixun == null) {
        break missingId;
      }

      return new ItemGaozhaoSchoolBinding((LinearLayout) rootView, imgItemGaozhaoImg,
          imgItemGaozhaoLive, linItemGaozhaoLive, root, tvItemGaozhaoName, tvItemGaozhaoState,
          tvItemGaozhaoZixun);
    }
    // Example: if tv_item_gaozhao_state is absent, id stops at that value and getResourceName
    // yields a name of the form package:id/tv_item_gaozhao_state for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
