/*
 * Binds the header_poli_list_detail layout, which exposes only its RelativeLayout root. No child
 * views are looked up, so bind just checks for null and casts.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderPoliListDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only informs layout params here and is attached by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_poli_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliListDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderPoliListDetailBinding((RelativeLayout) rootView);
  }
}
