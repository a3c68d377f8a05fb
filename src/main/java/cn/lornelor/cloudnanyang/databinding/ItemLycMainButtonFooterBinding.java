/*
 * Wraps the item_lyc_main_button_footer layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ItemLycMainButtonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLycMainButtonFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLycMainButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLycMainButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_lyc_main_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLycMainButtonFooterBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast below and be stored, so getRoot
    // would return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemLycMainButtonFooterBinding((LinearLayout) rootView);
  }
}
