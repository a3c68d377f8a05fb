/*
 * Binds the hl_item_my_advert layout, whose RelativeLayout root holds an image, a delete icon, a
 * title row and four text views, and gives callers typed references to them. inflate creates the
 * tree and passes it to bind. bind finds six children by id in a fixed order, takes itemRoot from
 * the root itself, and throws a NullPointerException naming the first id it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HlItemMyAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  private HlItemMyAdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdvert, @NonNull TextView tvContent,
      @NonNull TextView tvSeeDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.itemRoot = itemRoot;
    this.ivDelete = ivDelete;
    this.rlTitle = rlTitle;
    this.tvAdvert = tvAdvert;
    this.tvContent = tvContent;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlItemMyAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlItemMyAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root and not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.hl_item_my_advert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlItemMyAdvertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The checks run in the order img, iv_delete, rl_title, tv_advert, tv_content,
      // tv_see_detail, tv_title; if several of these are absent, only the first one in this order
      // is reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast runs after img is found but before the other lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when later ids are also missing.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_advert;
      TextView tvAdvert = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time; it yields the same object as itemRoot.
      return new HlItemMyAdvertBinding((RelativeLayout) rootView, img, itemRoot, ivDelete, rlTitle,
          tvAdvert, tvContent, tvSeeDetail, tvTitle);
    }
    // id holds the view that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
