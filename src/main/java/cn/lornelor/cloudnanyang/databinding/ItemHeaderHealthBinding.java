/*
 * Exposes eleven views of the item_header_health layout as typed fields: ten are found by ID, and
 * one, root, is the top LinearLayout itself. bind checks the ten IDs in a fixed order, from
 * divider first to tv_play last. The first one not found stops construction with a
 * NullPointerException that names it, so no field of a returned binding is null. inflate only
 * builds the tree, attaches it if asked, and passes it to bind.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemHeaderHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the divider ID satisfies this lookup without a
   * cast error.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as RoundAngleImageView, so the view with ID img in this layout must be that class or
   * a subclass; any other type fails the cast in bind.
   */
  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linDxq;

  @NonNull
  public final TextView remark01;

  @NonNull
  public final TextView remark02;

  @NonNull
  public final TextView remark03;

  /**
   * Points at the same LinearLayout as rootView; no lookup backs it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvPlay;

  private ItemHeaderHealthBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivPlay, @NonNull LinearLayout linDxq,
      @NonNull TextView remark01, @NonNull TextView remark02, @NonNull TextView remark03,
      @NonNull LinearLayout root, @NonNull TextView titletext, @NonNull TextView tvDxqName,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.ivPlay = ivPlay;
    this.linDxq = linDxq;
    this.remark01 = remark01;
    this.remark02 = remark02;
    this.remark03 = remark03;
    this.root = root;
    this.titletext = titletext;
    this.tvDxqName = tvDxqName;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, which would then return parent instead of the item;
    // addView below does it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHealthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if remark_02 is absent, divider through remark_01 have already been found, id is
    // R.id.remark_02 when the block breaks, and the message names remark_02.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lin_dxq;
      LinearLayout linDxq = ViewBindings.findChildViewById(rootView, id);
      if (linDxq == null) {
        break missingId;
      }

      id = R.id.remark_01;
      TextView remark01 = ViewBindings.findChildViewById(rootView, id);
      if (remark01 == null) {
        break missingId;
      }

      id = R.id.remark_02;
      TextView remark02 = ViewBindings.findChildViewById(rootView, id);
      if (remark02 == null) {
        break missingId;
      }

      id = R.id.remark_03;
      TextView remark03 = ViewBindings.findChildViewById(rootView, id);
      if (remark03 == null) {
        break missingId;
      }

      // Between lookups the root is cast without any ID check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      return new ItemHeaderHealthBinding((LinearLayout) rootView, divider, img, ivPlay, linDxq,
          remark01, remark02, remark03, root, titletext, tvDxqName, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
