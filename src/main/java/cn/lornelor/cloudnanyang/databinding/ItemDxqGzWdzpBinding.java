/*
 * Exposes the views of the item_dxq_gz_wdzp layout as final typed fields: a rounded image view, an
 * avatar image view, two plain ImageViews, four LinearLayouts and eight TextViews. Inflation goes
 * through inflate, which never lets the inflater attach the view, adds it to the parent only when
 * asked, and ends in bind. bind resolves all sixteen ids in alphabetical field order. It either
 * returns a fully populated binding or throws, so there is no partly bound state.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemDxqGzWdzpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final LinearLayout linDz;

  @NonNull
  public final LinearLayout linFx;

  @NonNull
  public final LinearLayout linPl;

  @NonNull
  public final LinearLayout linSc;

  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvDzNum;

  @NonNull
  public final TextView tvFxNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the sixteen views in the same order bind resolves them. It is private, so
   * bind's null checks are the only way in.
   */
  private ItemDxqGzWdzpBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgDz, @NonNull AvatarImageView imgIcon, @NonNull ImageView imgSc,
      @NonNull LinearLayout linDz, @NonNull LinearLayout linFx, @NonNull LinearLayout linPl,
      @NonNull LinearLayout linSc, @NonNull TextView tvDxqName, @NonNull TextView tvDzNum,
      @NonNull TextView tvFxNum, @NonNull TextView tvName, @NonNull TextView tvPlNum,
      @NonNull TextView tvScNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgDz = imgDz;
    this.imgIcon = imgIcon;
    this.imgSc = imgSc;
    this.linDz = linDz;
    this.linFx = linFx;
    this.linPl = linPl;
    this.linSc = linSc;
    this.tvDxqName = tvDxqName;
    this.tvDzNum = tvDzNum;
    this.tvFxNum = tvFxNum;
    this.tvName = tvName;
    this.tvPlNum = tvPlNum;
    this.tvScNum = tvScNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqGzWdzpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqGzWdzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the item root with
    // parent-based layout params. The manual addView below runs only for attachToParent true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dxq_gz_wdzp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqGzWdzpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failures: each null check breaks to the code
    // after it with id still set to the failing lookup.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_dz;
      ImageView imgDz = ViewBindings.findChildViewById(rootView, id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_sc;
      ImageView imgSc = ViewBindings.findChildViewById(rootView, id);
      if (imgSc == null) {
        break missingId;
      }

      // The four LinearLayouts are looked up by id rather than cast from rootView, so each must be
      // a descendant of the root and not the root itself.
      id = R.id.lin_dz;
      LinearLayout linDz = ViewBindings.findChildViewById(rootView, id);
      if (linDz == null) {
        break missingId;
      }

      id = R.id.lin_fx;
      LinearLayout linFx = ViewBindings.findChildViewById(rootView, id);
      if (linFx == null) {
        break missingId;
      }

      id = R.id.lin_pl;
      LinearLayout linPl = ViewBindings.findChildViewById(rootView, id);
      if (linPl == null) {
        break missingId;
      }

      id = R.id.lin_sc;
      LinearLayout linSc = ViewBindings.findChildViewById(rootView, id);
      if (linSc == null) {
        break missingId;
      }

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

      // If tv_dz_num were missing, the nine lookups before it succeed, id is left at
      // R.id.tv_dz_num, and the remaining six lookups are never attempted.
      id = R.id.tv_dz_num;
      TextView tvDzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDzNum == null) {
        break missingId;
      }

      id = R.id.tv_fx_num;
      TextView tvFxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFxNum == null) {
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

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new ItemDxqGzWdzpBinding((LinearLayout) rootView, img, imgDz, imgIcon, imgSc, linDz,
          linFx, linPl, linSc, tvDxqName, tvDzNum, tvFxNum, tvName, tvPlNum, tvScNum, tvTime,
          tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
