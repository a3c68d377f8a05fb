/*
 * Binds the fragment_homepage_layout layout, a RelativeLayout root with one RefreshRecylerView
 * found by the refresh_recylerview id. The inflate overloads produce the tree and hand it to bind.
 * bind returns the binding or throws NullPointerException naming that id.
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

public final class FragmentHomepageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView refreshRecylerview;

  private FragmentHomepageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView refreshRecylerview) {
    this.rootView = rootView;
    this.refreshRecylerview = refreshRecylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout params from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the inflated root itself is returned. A true
    // attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.fragment_homepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Only refresh_recylerview is required, so a failure here always reports that id.
    missingId: {
      id = R.id.refresh_recylerview;
      RefreshRecylerView refreshRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecylerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentHomepageLayoutBinding((RelativeLayout) rootView, refreshRecylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
