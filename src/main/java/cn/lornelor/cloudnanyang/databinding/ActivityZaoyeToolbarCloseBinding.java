/*
 * Binds a small RelativeLayout-rooted layout with a required background view and a required
 * ImageView. It is used standalone through inflate, and also by ActivityZaoyeToolBinding, which
 * calls bind on its include_toolbar_close view. A failure here therefore surfaces during that
 * parent's bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityZaoyeToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgToolbarClose;

  @NonNull
  public final ImageView imgZaoyeBackC;

  private ActivityZaoyeToolbarCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarClose, @NonNull ImageView imgZaoyeBackC) {
    this.rootView = rootView;
    this.bgToolbarClose = bgToolbarClose;
    this.imgZaoyeBackC = imgZaoyeBackC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaoyeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaoyeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zaoye_toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaoyeToolbarCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent the error names
      // bg_toolbar_close, the first one checked.
      View bgToolbarClose = ViewBindings.findChildViewById(rootView, R.id.bg_toolbar_close);
      if (bgToolbarClose == null) {
        id = R.id.bg_toolbar_close;
        break missingId;
      }
      ImageView imgZaoyeBackC = ViewBindings.findChildViewById(rootView, R.id.img_zaoye_back_c);
      if (imgZaoyeBackC == null) {
        id = R.id.img_zaoye_back_c;
        break missingId;
      }
      // Reached only when both lookups succeeded. The cast needs the root passed in to be a
      // RelativeLayout, including an include root handed over by a parent binding.
      return new ActivityZaoyeToolbarCloseBinding((RelativeLayout) rootView, bgToolbarClose,
          imgZaoyeBackC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
