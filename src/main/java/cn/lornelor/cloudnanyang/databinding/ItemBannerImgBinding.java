/*
 * Binds the item_banner_img layout, a LinearLayout root holding three ImageViews, two inner
 * LinearLayouts and two TextViews, all required. Both inflate overloads end in bind. bind looks up
 * the seven children in a fixed order and throws an exception naming the first ID it cannot find.
 * A returned holder therefore never has a null field.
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

public final class ItemBannerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * img and imgRdjx use the separate IDs img and img_rdjx, so each needs its own view in the
   * layout.
   */
  @NonNull
  public final ImageView imgRdjx;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Both linTop and llRdjxMore are inner LinearLayouts found by ID, not the root, which is reached
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout llRdjxMore;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvSpecialOnly;

  @NonNull
  public final TextView tvSpecialTopic;

  /**
   * Private, so every instance comes through bind with all seven views already resolved.
   */
  private ItemBannerImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgRdjx, @NonNull LinearLayout linTop, @NonNull LinearLayout llRdjxMore,
      @NonNull ImageView more, @NonNull TextView tvSpecialOnly, @NonNull TextView tvSpecialTopic) {
    this.rootView = rootView;
    this.img = img;
    this.imgRdjx = imgRdjx;
    this.linTop = linTop;
    this.llRdjxMore = llRdjxMore;
    this.more = more;
    this.tvSpecialOnly = tvSpecialOnly;
    this.tvSpecialTopic = tvSpecialTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, which leaves that step to the addView below.
    View root = inflater.inflate(R.layout.item_banner_img, parent, false);
    if (attachToParent) {
      // Runs only on request and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImgBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order: img, img_rdjx, lin_top, ll_rdjx_more, more,
    // tv_special_only, tv_special_topic. Each null result breaks out of the block.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_rdjx;
      ImageView imgRdjx = ViewBindings.findChildViewById(rootView, id);
      if (imgRdjx == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.ll_rdjx_more;
      LinearLayout llRdjxMore = ViewBindings.findChildViewById(rootView, id);
      if (llRdjxMore == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_special_only;
      TextView tvSpecialOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOnly == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ItemBannerImgBinding((LinearLayout) rootView, img, imgRdjx, linTop, llRdjxMore,
          more, tvSpecialOnly, tvSpecialTopic);
    }
    // For example, if only tv_special_only is absent, the first four lookups pass, id equals
    // R.id.tv_special_only, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
