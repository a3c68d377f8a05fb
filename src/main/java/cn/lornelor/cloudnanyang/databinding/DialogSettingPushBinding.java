/*
 * Binds eight child views of the dialog_setting_push layout under a LinearLayout root: three
 * ImageViews, three LinearLayouts and two TextViews, with the images and containers numbered 0 to
 * 2. Inflating from the layout resource leads to bind, which resolves each id in order and throws
 * a NullPointerException naming the first missing one, so a returned binding has every field set.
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

public final class DialogSettingPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img0, img1 and img2 are independent fields rather than an array; code that walks them by index
   * has to map each index to its field itself.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * lin0 to lin2 use the same 0 to 2 numbering as img0 to img2, but bind looks up all three images
   * before any container.
   */
  @NonNull
  public final LinearLayout lin0;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout lin0,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull TextView tvDis,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.lin0 = lin0;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.tvDis = tvDis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout parameters come from the parent; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is img_0, img_1, img_2, lin_0, lin_1, lin_2, tv_dis, tv_title; if both img_2 and
    // lin_0 are absent, only img_2 appears in the exception.
    missingId: {
      id = R.id.img_0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lin_0;
      LinearLayout lin0 = ViewBindings.findChildViewById(rootView, id);
      if (lin0 == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root itself; the children were already typed by their
      // lookups.
      return new DialogSettingPushBinding((LinearLayout) rootView, img0, img1, img2, lin0, lin1,
          lin2, tvDis, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
