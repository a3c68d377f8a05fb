/*
 * Binds one short-video list item: a MyYSNYVideo view, a FrameLayout, two ImageViews and three
 * TextViews. Callers either inflate the item, which runs bind, or call bind directly on an
 * existing item view. bind resolves seven children by id in field order and throws a
 * NullPointerException naming the first missing one, so any constructed binding has every field
 * set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ShortvideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final FrameLayout imglayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLaiyuan;

  @NonNull
  public final TextView itemLaiyuan02;

  /**
   * Typed as the app's MyYSNYVideo class; bind fails with ClassCastException if the view carrying
   * item_nice is some other type.
   */
  @NonNull
  public final MyYSNYVideo itemNice;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private; instances come only from bind after the seven lookups succeed.
   */
  private ShortvideoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icShare,
      @NonNull FrameLayout imglayout, @NonNull ImageView itemImage, @NonNull TextView itemLaiyuan,
      @NonNull TextView itemLaiyuan02, @NonNull MyYSNYVideo itemNice, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.icShare = icShare;
    this.imglayout = imglayout;
    this.itemImage = itemImage;
    this.itemLaiyuan = itemLaiyuan;
    this.itemLaiyuan02 = itemLaiyuan02;
    this.itemNice = itemNice;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. When attachToParent is true
    // the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shortvideo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortvideoItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The check order sets which id the error reports: with ic_share and item_title both absent,
      // only ic_share is named.
      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imglayout;
      FrameLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_laiyuan;
      TextView itemLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (itemLaiyuan == null) {
        break missingId;
      }

      id = R.id.item_laiyuan_02;
      TextView itemLaiyuan02 = ViewBindings.findChildViewById(rootView, id);
      if (itemLaiyuan02 == null) {
        break missingId;
      }

      id = R.id.item_nice;
      MyYSNYVideo itemNice = ViewBindings.findChildViewById(rootView, id);
      if (itemNice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven lookups, so a root that is not a
      // RelativeLayout fails last, with ClassCastException.
      return new ShortvideoItemLayoutBinding((RelativeLayout) rootView, icShare, imglayout,
          itemImage, itemLaiyuan, itemLaiyuan02, itemNice, itemTitle);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
