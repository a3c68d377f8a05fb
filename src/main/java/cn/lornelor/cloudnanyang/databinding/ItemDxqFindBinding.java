/*
 * Holds typed references to the views of the item_dxq_find layout: a LinearLayout root containing
 * nested layouts, two custom image views from the personview package, a plain ImageView and four
 * text views. inflate builds the view tree detached from its parent, attaches it only on request,
 * and delegates to bind. bind looks up each of nine required ids under the root and stops at the
 * first absent one. The resulting object's fields are final, and getRoot returns the top view for
 * placement.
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

public final class ItemDxqFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dxq;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvJr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemDxqFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dxq,
      @NonNull RoundAngleImageView img, @NonNull AvatarImageView imgIcon,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout rel, @NonNull LinearLayout root,
      @NonNull TextView tvJr, @NonNull TextView tvName, @NonNull TextView tvPs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dxq = dxq;
    this.img = img;
    this.imgIcon = imgIcon;
    this.imgPlay = imgPlay;
    this.rel = rel;
    this.root = root;
    this.tvJr = tvJr;
    this.tvName = tvName;
    this.tvPs = tvPs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root layout params
    // matching the parent. addView then attaches it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dxq_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one so that a break reports the
    // first missing id. For example, if img_play and tv_ps are both absent, dxq, img and img_icon
    // succeed, the break at img_play fires, and the message names img_play only.
    missingId: {
      id = R.id.dxq;
      LinearLayout dxq = ViewBindings.findChildViewById(rootView, id);
      if (dxq == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // root is the top view itself, reached by a cast because findChildViewById does not test
      // rootView. It therefore equals getRoot(), and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_jr;
      TextView tvJr = ViewBindings.findChildViewById(rootView, id);
      if (tvJr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDxqFindBinding((LinearLayout) rootView, dxq, img, imgIcon, imgPlay, rel, root,
          tvJr, tvName, tvPs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
