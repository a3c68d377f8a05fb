/*
 * Binds the views of the item_hot_point layout to typed, final fields. The inflate overloads build
 * the tree and pass it to bind, which looks up seven required children by id and builds the
 * binding only when all of them are present. The root must be a LinearLayout, which getRoot
 * returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, so every field refers to a view found in the same tree.
 */
public final class ItemHotPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final AvatarImageView imgHead;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDxh;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvTitle;

  private ItemHotPointBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull AvatarImageView imgHead, @NonNull LinearLayout llPl,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDxh,
      @NonNull TextView titletext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.llPl = llPl;
    this.rlContent = rlContent;
    this.rlDxh = rlDxh;
    this.titletext = titletext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and then added to parent by hand, so bind receives
    // the item root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPointBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the missing view's id. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.img;
      // findChildViewById searches only below the root and returns null for an absent id. A view
      // of a different class under this id fails the cast at this assignment.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_dxh;
      RelativeLayout rlDxh = ViewBindings.findChildViewById(rootView, id);
      if (rlDxh == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemHotPointBinding((LinearLayout) rootView, img, imgHead, llPl, rlContent, rlDxh,
          titletext, tvTitle);
    }
    // Reports only the first missing view in lookup order. For example, if both img_head and
    // tv_title are absent, the message names img_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
