/*
 * Binds the fragment_yc layout, a RelativeLayout root holding a single required pull-to-refresh
 * list. inflate creates the view tree and passes it to bind. bind finds the list by id and wraps
 * root and list in an immutable holder, or throws when the list is absent.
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

public final class FragmentYcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragmentYcBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentYcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has one exit: a missing list breaks to the throw, and
    // otherwise the return inside the block ends the method.
    missingId: {
      RefreshRecylerView pullrefreshList = (RefreshRecylerView) ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
      if (pullrefreshList == null) {
        id = R.id.pullrefreshList;
        break missingId;
      }

      return new FragmentYcBinding((RelativeLayout) rootView, pullrefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
