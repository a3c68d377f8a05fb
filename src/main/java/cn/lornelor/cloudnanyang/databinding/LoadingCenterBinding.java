/*
 * Binds the loading_center layout: a FrameLayout root that holds one required ImageView with id
 * animImg. inflate builds the tree and calls bind, which finds animImg among the root's
 * descendants. If it is absent, bind throws a NullPointerException naming the id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LoadingCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImg;

  private LoadingCenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImg) {
    this.rootView = rootView;
    this.animImg = animImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that fit parent's type, while
    // the returned view stays the layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCenterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so animImg is the only id this method can ever report.
    missingId: {
      id = R.id.animImg;
      ImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      return new LoadingCenterBinding((FrameLayout) rootView, animImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
