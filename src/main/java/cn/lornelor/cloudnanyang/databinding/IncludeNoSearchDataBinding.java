/*
 * Binds the include_no_search_data layout, whose whole content is one TextView root. inflate
 * creates it and bind wraps it, with no child lookups.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class IncludeNoSearchDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeNoSearchDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.include_no_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoSearchDataBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout's shape. A root of another type throws
    // ClassCastException.
    return new IncludeNoSearchDataBinding((TextView) rootView);
  }
}
