/*
 * Binds the fragment_live_5 layout, a RelativeLayout root with a RefreshRecylerView under the id
 * pullrefreshList. The field set matches FragmentLiveBinding; only the inflated layout differs.
 * bind finds the list or throws, naming its id.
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

public final class FragmentLive5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragmentLive5Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentLive5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLive5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // fragment_live_5 is inflated with attachToRoot false so the layout root is what gets
    // returned. It is attached afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLive5Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A null lookup leaves id at R.id.pullrefreshList, the only id this binding can report.
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // Casting the root assumes fragment_live_5 starts with a RelativeLayout.
      return new FragmentLive5Binding((RelativeLayout) rootView, pullrefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
