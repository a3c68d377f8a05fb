/*
 * Binds the yxw_item_my_advert layout, whose root must be a RelativeLayout. inflate builds the
 * tree and passes it to bind. bind finds six required descendants by id, in field order, and also
 * keeps the root itself as itemRoot. All of them go to the private constructor. A missing child
 * ends in a NullPointerException naming its id, and a root of the wrong type ends in a
 * ClassCastException.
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

public final class YxwItemMyAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the one getRoot returns, not a separate child view.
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

  private YxwItemMyAdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                 @NonNull RelativeLayout itemRoot, @NonNull ImageView ivDelete,
                                 @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdvert,
                                 @NonNull TextView tvContent, @NonNull TextView tvSeeDetail,
                                 @NonNull TextView tvTitle) {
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
  public static YxwItemMyAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwItemMyAdvertBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.yxw_item_my_advert, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwItemMyAdvertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: a failed lookup breaks out with id naming the missing view for the message
    // after the block.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because ViewBindings.findChildViewById
      // searches only below the root and cannot return the root itself. The cast runs right after
      // the img lookup. A root that is not a RelativeLayout therefore throws a ClassCastException
      // before the later children are checked.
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

      // The root is cast again here; the result is the same object as itemRoot.
      return new YxwItemMyAdvertBinding((RelativeLayout) rootView, img, itemRoot, ivDelete, rlTitle,
          tvAdvert, tvContent, tvSeeDetail, tvTitle);
    }
    // Converts the failing id to its package:id/entry resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
