/*
 * Binds the item_dxq_xq_list layout, whose top view is a LinearLayout, to twenty-three required
 * child views: one GzLayout, five image views, four LinearLayouts, one RelativeLayout and twelve
 * text views. inflate builds the tree and hands it to bind, which looks the children up in
 * alphabetical field order and constructs the binding only after every lookup has succeeded. If
 * the layout lacks any of these ids, bind throws a NullPointerException naming the first absent
 * one in that order, so every id used here must stay in the layout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemDxqXqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  /**
   * Typed as RoundAngleImageView, so the view with id img must be that class or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final ImageView imgImgVideo;

  @NonNull
  public final ImageView imgSc;

  /**
   * The four lin fields are distinct LinearLayout children, each resolved by its own id, and none
   * is the top LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout linDz;

  @NonNull
  public final LinearLayout linFx;

  @NonNull
  public final LinearLayout linPl;

  @NonNull
  public final LinearLayout linSc;

  /**
   * Found by id rel_img below the top view; its type must be RelativeLayout for the binding to be
   * built.
   */
  @NonNull
  public final RelativeLayout relImg;

  /**
   * The twelve TextView fields start here. Each maps to the id formed from its name in snake case,
   * such as tvDxqName to tv_dxq_name.
   */
  @NonNull
  public final TextView tvDxqName;

  @NonNull
  public final TextView tvDzNum;

  @NonNull
  public final TextView tvFxNum;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvImgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZd;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null. The
   * argument order must match the call at the end of bind.
   */
  private ItemDxqXqListBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull RoundAngleImageView img, @NonNull ImageView imgDz, @NonNull AvatarImageView imgIcon,
      @NonNull ImageView imgImgVideo, @NonNull ImageView imgSc, @NonNull LinearLayout linDz,
      @NonNull LinearLayout linFx, @NonNull LinearLayout linPl, @NonNull LinearLayout linSc,
      @NonNull RelativeLayout relImg, @NonNull TextView tvDxqName, @NonNull TextView tvDzNum,
      @NonNull TextView tvFxNum, @NonNull TextView tvHot, @NonNull TextView tvImgTime,
      @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull TextView tvPlNum,
      @NonNull TextView tvScNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.img = img;
    this.imgDz = imgDz;
    this.imgIcon = imgIcon;
    this.imgImgVideo = imgImgVideo;
    this.imgSc = imgSc;
    this.linDz = linDz;
    this.linFx = linFx;
    this.linPl = linPl;
    this.linSc = linSc;
    this.relImg = relImg;
    this.tvDxqName = tvDxqName;
    this.tvDzNum = tvDzNum;
    this.tvFxNum = tvFxNum;
    this.tvHot = tvHot;
    this.tvImgTime = tvImgTime;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPlNum = tvPlNum;
    this.tvScNum = tvScNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZd = tvZd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout width, height and margin attributes are not
   * applied from a parent's params.
   */
  @NonNull
  public static ItemDxqXqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with a parent, inflation never attaches. Attaching happens through addView afterwards,
   * and that call needs a non-null parent.
   */
  @NonNull
  public static ItemDxqXqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxq_xq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqXqListBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-three lookups sit inside this labeled block. Any null breaks out to the error
    // path with id still holding the failed lookup.
    missingId: {
      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // For example, if img_dz is missing, gzlayout and img have already been found, id is set to
      // img_dz and the null check breaks. The message then names img_dz, and the lookups after it
      // are skipped.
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

      id = R.id.img_img_video;
      ImageView imgImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgImgVideo == null) {
        break missingId;
      }

      id = R.id.img_sc;
      ImageView imgSc = ViewBindings.findChildViewById(rootView, id);
      if (imgSc == null) {
        break missingId;
      }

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

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.tv_dxq_name;
      TextView tvDxqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDxqName == null) {
        break missingId;
      }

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

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_img_time;
      TextView tvImgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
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

      id = R.id.tv_zd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The rootView cast requires the layout's
      // top element to be a LinearLayout.
      return new ItemDxqXqListBinding((LinearLayout) rootView, gzlayout, img, imgDz, imgIcon,
          imgImgVideo, imgSc, linDz, linFx, linPl, linSc, relImg, tvDxqName, tvDzNum, tvFxNum,
          tvHot, tvImgTime, tvName, tvNew, tvPlNum, tvScNum, tvTime, tvTitle, tvZd);
    }
    // getResourceName turns the stored id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
