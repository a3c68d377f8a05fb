/*
 * Binds the frag_elephant_film_recommend_child layout, a RelativeLayout root around one
 * pull-to-refresh list. The inflate overloads create the tree and hand its root to bind. bind
 * finds the list by id and, if it is present, returns a holder for the root and the list. If it is
 * absent, it throws a NullPointerException that gives the id's resource name. Apart from the
 * layout resource, the code follows the same shape as the common child binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragElephantFilmRecommendChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragElephantFilmRecommendChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragElephantFilmRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragElephantFilmRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. A non-null parent
    // still shapes the layout params, and the optional addView below needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.frag_elephant_film_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragElephantFilmRecommendChildBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById looks only through the descendants of rootView.
    RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
    if (pullrefreshList == null) {
      // The id is resolved to its package:id/pullrefreshList name so the exception message is
      // readable.
      String missingId = rootView.getResources().getResourceName(R.id.pullrefreshList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a RelativeLayout.
    return new FragElephantFilmRecommendChildBinding((RelativeLayout) rootView, pullrefreshList);
  }
}
