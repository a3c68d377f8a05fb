/*
 * Binds the fragment_yshn layout: a RelativeLayout root with one required pull-to-refresh list.
 * Callers inflate the layout or hand an inflated view to bind. bind finds the list, then builds a
 * holder in which the root appears both as getRoot and as rlContent.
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

public final class FragmentYshnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlContent;

  private FragmentYshnBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYshnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYshnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The explicit addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yshn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYshnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RefreshRecylerView pullrefreshList = (RefreshRecylerView) ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
      if (pullrefreshList == null) {
        id = R.id.pullrefreshList;
        break missingId;
      }

      // rlContent is the root itself rather than a searched child, so it has no null check. It
      // fails only with ClassCastException if the root is not a RelativeLayout, and it is the same
      // object as the cast passed as rootView.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new FragmentYshnBinding((RelativeLayout) rootView, pullrefreshList, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
