/*
 * Binds the item_home_search_result_dxh layout, whose only view is a TextView, so the top view and
 * tvTitle are the same object and bind does no id lookups.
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

public final class ItemHomeSearchResultDxhBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSearchResultDxhBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchResultDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchResultDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand only when requested; then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_search_result_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchResultDxhBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null view is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a TextView makes this cast throw ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemHomeSearchResultDxhBinding((TextView) rootView, tvTitle);
  }
}
