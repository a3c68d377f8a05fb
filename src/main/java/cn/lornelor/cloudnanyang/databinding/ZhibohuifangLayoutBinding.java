/*
 * Wraps the zhibohuifang_layout layout, whose root is a RelativeLayout, without exposing any child
 * views. inflate creates the tree and bind only null-checks and casts the root, so getRoot is the
 * single access point.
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

public final class ZhibohuifangLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ZhibohuifangLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhibohuifangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhibohuifangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhibohuifang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhibohuifangLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, only this check and the cast below can fail; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZhibohuifangLayoutBinding((RelativeLayout) rootView);
  }
}
