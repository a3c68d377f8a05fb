/*
 * Binds the fslistview_layout layout, a RelativeLayout holding an AvatarImageView, an ImageView
 * and a TextView. inflate creates the view tree and delegates to bind, which finds the three
 * children by ID in order and throws a NullPointerException naming the first one missing. As a
 * result, every returned instance has all its fields set.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class FslistviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's AvatarImageView; a plain ImageView under imageview_01 would fail the cast
   * in bind rather than reach the missing-ID path.
   */
  @NonNull
  public final AvatarImageView imageview01;

  @NonNull
  public final ImageView imageview02;

  @NonNull
  public final TextView textveiw01;

  private FslistviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView imageview01, @NonNull ImageView imageview02,
      @NonNull TextView textveiw01) {
    this.rootView = rootView;
    this.imageview01 = imageview01;
    this.imageview02 = imageview02;
    this.textveiw01 = textveiw01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FslistviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FslistviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done separately so that bind receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fslistview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FslistviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_01;
      AvatarImageView imageview01 = ViewBindings.findChildViewById(rootView, id);
      if (imageview01 == null) {
        break missingId;
      }

      id = R.id.imageview_02;
      ImageView imageview02 = ViewBindings.findChildViewById(rootView, id);
      if (imageview02 == null) {
        break missingId;
      }

      id = R.id.textveiw_01;
      TextView textveiw01 = ViewBindings.findChildViewById(rootView, id);
      if (textveiw01 == null) {
        break missingId;
      }

      return new FslistviewLayoutBinding((RelativeLayout) rootView, imageview01, imageview02,
          textveiw01);
    }
    // Reached only through a break; id then holds the ID of the lookup that returned null, e.g.
    // R.id.textveiw_01 when only the TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
