/*
 * Wraps the item_dxq_gz_qydt layout, whose LinearLayout root holds a GzLayout from the widgets
 * package, a rounded image view, an avatar image view and four text views. Each inflate overload
 * inflates the layout without attaching it, adds it to the parent when attachToParent is true,
 * then calls bind to resolve all seven child views at once. A binding exists only when every child
 * is present, so callers can use the fields without null checks.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemDxqGzQydtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final AvatarImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private ItemDxqGzQydtBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull RoundAngleImageView img, @NonNull AvatarImageView imgIcon, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.img = img;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxqGzQydtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxqGzQydtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot stays false, so the inflater returns the
    // layout root rather than the parent. Attaching is done through addView below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dxq_gz_qydt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxqGzQydtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches the descendants of rootView for it, and breaks out of the
    // labelled block on null. Seven successful lookups reach the return, while any failure skips
    // it and falls through to the throw below.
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

      id = R.id.img_icon;
      AvatarImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ItemDxqGzQydtBinding((LinearLayout) rootView, gzlayout, img, imgIcon, tvName,
          tvTime, tvTitle, tvUpdate);
    }
    // A missing view surfaces here as a NullPointerException naming the resource, for example one
    // ending in :id/tv_update when only that last lookup failed, rather than as a null field
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
