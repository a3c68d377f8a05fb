/*
 * Keeps typed references to the views of the yaoan_zhibo_fragment layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the tree from that layout and pass
 * its top view to bind. bind looks up each required child by id and builds an instance only when
 * all three are found. bind also works on its own, on a tree inflated elsewhere. Every field is
 * final and is set once in the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class YaoanZhiboFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swp;

  private YaoanZhiboFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.root = root;
    this.swp = swp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoanZhiboFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaoanZhiboFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only supplies layout params. Attaching happens by
    // hand below, so a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.yaoan_zhibo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaoanZhiboFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this root is a nested layout and never
      // the top view returned by getRoot.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      return new YaoanZhiboFragmentBinding((RelativeLayout) rootView, pullrefreshList, root, swp);
    }
    // Example: if pullrefreshList is found but root is not, id is still R.id.root here and the
    // message ends with the resource name for id/root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
