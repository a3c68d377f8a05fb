/*
 * Inflates or wraps the item_tv_main layout and hands out typed references to eleven child views:
 * a GzLayout, an AvatarImageView, three ImageViews, a LinearLayout and five TextViews. The inflate
 * overloads only inflate and delegate to bind, which looks the children up one at a time in field
 * order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. Only when all eleven are found is the private constructor called, so a caller
 * holding a binding can use every field without null checks.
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
import cn.lornelor.cloudnanyang.widgets.GzLayout;

/**
 * A view binding class for the layout file {@code item_tv_main.xml}
 */
public final class ItemTvMainBinding implements ViewBinding {
  /**
   * No public root field exists here, so the outer LinearLayout is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzOriGz;

  @NonNull
  public final AvatarImageView imgItemTvOri;

  @NonNull
  public final ImageView imgTvMainCollection;

  @NonNull
  public final ImageView imgTvMainComment;

  @NonNull
  public final LinearLayout linItemTvOri;

  @NonNull
  public final ImageView rmgItemTvImg;

  @NonNull
  public final TextView tvItemTvComNum;

  @NonNull
  public final TextView tvItemTvGz;

  @NonNull
  public final TextView tvItemTvOri;

  @NonNull
  public final TextView tvItemTvTitle;

  @NonNull
  public final TextView tvItemTvViewNum;

  private ItemTvMainBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzOriGz,
      @NonNull AvatarImageView imgItemTvOri, @NonNull ImageView imgTvMainCollection,
      @NonNull ImageView imgTvMainComment, @NonNull LinearLayout linItemTvOri,
      @NonNull ImageView rmgItemTvImg, @NonNull TextView tvItemTvComNum,
      @NonNull TextView tvItemTvGz, @NonNull TextView tvItemTvOri,
      @NonNull TextView tvItemTvTitle, @NonNull TextView tvItemTvViewNum) {
    this.rootView = rootView;
    this.gzOriGz = gzOriGz;
    this.imgItemTvOri = imgItemTvOri;
    this.imgTvMainCollection = imgTvMainCollection;
    this.imgTvMainComment = imgTvMainComment;
    this.linItemTvOri = linItemTvOri;
    this.rmgItemTvImg = rmgItemTvImg;
    this.tvItemTvComNum = tvItemTvComNum;
    this.tvItemTvGz = tvItemTvGz;
    this.tvItemTvOri = tvItemTvOri;
    this.tvItemTvTitle = tvItemTvTitle;
    this.tvItemTvViewNum = tvItemTvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view stays detached and the caller adds it wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the parent supply layout params
    // without adding the view; adding happens on the next line only if requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so after any break the shared id variable tells which view
    // failed; e.g. if img_item_tv_ori is absent, gz_ori_gz has already succeeded and the exception
    // names img_item_tv_ori.
    missingId: {
      id = R.id.gz_ori_gz;
      GzLayout gzOriGz = ViewBindings.findChildViewById(rootView, id);
      if (gzOriGz == null) {
        break missingId;
      }

      id = R.id.img_item_tv_ori;
      AvatarImageView imgItemTvOri = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTvOri == null) {
        break missingId;
      }

      id = R.id.img_tv_main_collection;
      ImageView imgTvMainCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgTvMainCollection == null) {
        break missingId;
      }

      id = R.id.img_tv_main_comment;
      ImageView imgTvMainComment = ViewBindings.findChildViewById(rootView, id);
      if (imgTvMainComment == null) {
        break missingId;
      }

      id = R.id.lin_item_tv_ori;
      LinearLayout linItemTvOri = ViewBindings.findChildViewById(rootView, id);
      if (linItemTvOri == null) {
        break missingId;
      }

      id = R.id.rmg_item_tv_img;
      ImageView rmgItemTvImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgItemTvImg == null) {
        break missingId;
      }

      // Ids here mix case, as in tv_item_tv_comNum and tv_item_tv_viewNum, so they must match the
      // layout's ids exactly.
      id = R.id.tv_item_tv_comNum;
      TextView tvItemTvComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvComNum == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_gz;
      TextView tvItemTvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvGz == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_ori;
      TextView tvItemTvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvOri == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_title;
      TextView tvItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_viewNum;
      TextView tvItemTvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvViewNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups, so a root of another
      // type throws ClassCastException only once every child was found.
      return new ItemTvMainBinding((LinearLayout) rootView, gzOriGz, imgItemTvOri,
          imgTvMainCollection, imgTvMainComment, linItemTvOri, rmgItemTvImg, tvItemTvComNum,
          tvItemTvGz, tvItemTvOri, tvItemTvTitle, tvItemTvViewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
