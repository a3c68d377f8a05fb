/*
 * Holds typed references to the activity_big_photo views under a RelativeLayout root, among them a
 * PhotoView, a ViewPagerFix and a save-photo container. Callers inflate the layout, optionally
 * into a parent, or pass an existing root to bind. In both cases bind locates every child by id
 * and either returns a complete holder or throws, so no field is ever null.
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
import cn.lornelor.cloudnanyang.photo.PhotoView;
import cn.lornelor.cloudnanyang.photo.ViewPagerFix;

public final class ActivityBigPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivShare;

  /**
   * Required like every other field: a layout without the photo id fails in bind even if viewpager
   * is present.
   */
  @NonNull
  public final PhotoView photo;

  @NonNull
  public final RelativeLayout rlSavePhoto;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final ViewPagerFix viewpager;

  private ActivityBigPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivShare, @NonNull PhotoView photo, @NonNull RelativeLayout rlSavePhoto,
      @NonNull TextView tvAll, @NonNull TextView tvCurrent, @NonNull ViewPagerFix viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.ivShare = ivShare;
    this.photo = photo;
    this.rlSavePhoto = rlSavePhoto;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly; the one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; if tv_current is missing, the views
    // from back through tv_all are already resolved but discarded, viewpager is never searched,
    // and the message names tv_current.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rl_save_photo;
      RelativeLayout rlSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePhoto == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFix viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast further requires a
      // RelativeLayout at the top of the layout.
      return new ActivityBigPhotoBinding((RelativeLayout) rootView, back, ivShare, photo,
          rlSavePhoto, tvAll, tvCurrent, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
