/*
 * Wraps the frag_newslive_recommend layout, whose root is itself a RefreshRecylerView. So getRoot
 * and pullrefreshList refer to the same object. bind does no id lookups; it only checks for null
 * and casts the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragNewsliveRecommendBinding implements ViewBinding {
  @NonNull
  private final RefreshRecylerView rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  /**
   * Both arguments receive the same instance from bind.
   */
  private FragNewsliveRecommendBinding(@NonNull RefreshRecylerView rootView,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RefreshRecylerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsliveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsliveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.frag_newslive_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsliveRecommendBinding bind(@NonNull View rootView) {
    // The only failure check here is for a null root, since no child has to be found by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RefreshRecylerView.
    RefreshRecylerView pullrefreshList = (RefreshRecylerView) rootView;
    return new FragNewsliveRecommendBinding((RefreshRecylerView) rootView, pullrefreshList);
  }
}
