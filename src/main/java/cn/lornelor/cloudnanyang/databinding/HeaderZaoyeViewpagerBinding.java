/*
 * Wraps the header_zaoye_viewpager layout, whose root LinearLayout has no bound child views, so
 * the binding carries only the root returned by getRoot.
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

public final class HeaderZaoyeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderZaoyeViewpagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZaoyeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZaoyeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.header_zaoye_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZaoyeViewpagerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null view; the
    // cast below then requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderZaoyeViewpagerBinding((LinearLayout) rootView);
  }
}
