/*
 * Binds footer_nocontent, a layout made of one TextView: getRoot and tvFooterTv are the same view,
 * and bind only checks for null and casts.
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

public final class FooterNocontentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFooterTv;

  private FooterNocontentBinding(@NonNull TextView rootView, @NonNull TextView tvFooterTv) {
    this.rootView = rootView;
    this.tvFooterTv = tvFooterTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNocontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNocontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams and is not attached here. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_nocontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNocontentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done; the root itself is cast, so any root that is not a TextView throws
    // ClassCastException.
    TextView tvFooterTv = (TextView) rootView;

    return new FooterNocontentBinding((TextView) rootView, tvFooterTv);
  }
}
