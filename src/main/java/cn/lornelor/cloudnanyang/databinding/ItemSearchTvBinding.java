/*
 * Gives typed access to the item_search_tv layout: a LinearLayout root with eleven child views,
 * among them an AvatarImageView, three RelativeLayout containers, a RecyclerView and five
 * TextViews. Inflation goes through the three-argument inflate, which passes the new root to bind.
 * bind finds each child in a fixed order and either returns a fully populated binding or throws
 * for the first absent view. A binding never holds a null field, because construction happens only
 * after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemSearchTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSeeTv;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSeeTv;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull AvatarImageView img, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlSeeTv, @NonNull RecyclerView rlv, @NonNull TextView tvAll,
      @NonNull TextView tvDes, @NonNull TextView tvMore, @NonNull TextView tvSeeTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.img = img;
    this.rlImg = rlImg;
    this.rlMore = rlMore;
    this.rlSeeTv = rlSeeTv;
    this.rlv = rlv;
    this.tvAll = tvAll;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvSeeTv = tvSeeTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root, while the parent, if any,
    // still provides layout params. The manual addView call assumes parent is non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, then breaks out of this block on null. The code
    // after the block can therefore report exactly which view was missing. For example, a missing
    // rl_see_tv leaves id = R.id.rl_see_tv, and the six later lookups are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_see_tv;
      RelativeLayout rlSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeTv == null) {
        break missingId;
      }

      id = R.id.rlv;
      // This lookup uses the plain RecyclerView type, so a view with this ID must be a
      // RecyclerView or a subclass of it. ViewBindings.findChildViewById returns it through an
      // unchecked generic cast.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_see_tv;
      TextView tvSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eleven views are found. The root must be a LinearLayout, or
      // the cast throws ClassCastException before any binding exists.
      return new ItemSearchTvBinding((LinearLayout) rootView, arrow, img, rlImg, rlMore, rlSeeTv,
          rlv, tvAll, tvDes, tvMore, tvSeeTv, tvTitle);
    }
    // getResourceName converts the stored numeric ID into its resource name for the exception
    // message. It throws Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
