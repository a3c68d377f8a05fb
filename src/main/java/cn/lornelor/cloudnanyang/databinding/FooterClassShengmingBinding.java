/*
 * Wraps the footer_class_shengming layout, whose root is a single TextView, so tvFooterTv and
 * getRoot return the same view. inflate builds that view, and bind casts it without any child
 * lookup.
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

public final class FooterClassShengmingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFooterTv;

  private FooterClassShengmingBinding(@NonNull TextView rootView, @NonNull TextView tvFooterTv) {
    this.rootView = rootView;
    this.tvFooterTv = tvFooterTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterClassShengmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterClassShengmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_class_shengming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterClassShengmingBinding bind(@NonNull View rootView) {
    // Checks for null explicitly even though the parameter is marked NonNull, so a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, so a root of any other type throws ClassCastException.
    TextView tvFooterTv = (TextView) rootView;

    return new FooterClassShengmingBinding((TextView) rootView, tvFooterTv);
  }
}
