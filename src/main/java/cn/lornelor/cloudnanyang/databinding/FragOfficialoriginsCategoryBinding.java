/*
 * Wraps the frag_officialorigins_category layout and exposes two ListViews, categorylistview and
 * listview, plus a SwipeRefreshContainer under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind resolves the three children by id in order and throws on the first one
 * that is missing. The references are final and set once by the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

public final class FragOfficialoriginsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView categorylistview;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each child for
   * null.
   */
  private FragOfficialoriginsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView categorylistview, @NonNull ListView listview,
      @NonNull SwipeRefreshContainer swiperefreshlayout) {
    this.rootView = rootView;
    this.categorylistview = categorylistview;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOfficialoriginsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOfficialoriginsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done below when
    // requested, and a null parent fails there.
    View root = inflater.inflate(R.layout.frag_officialorigins_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOfficialoriginsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If categorylistview and listview are found but
    // swiperefreshlayout is not, id holds R.id.swiperefreshlayout at the throw.
    missingId: {
      id = R.id.categorylistview;
      ListView categorylistview = ViewBindings.findChildViewById(rootView, id);
      if (categorylistview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragOfficialoriginsCategoryBinding((LinearLayout) rootView, categorylistview,
          listview, swiperefreshlayout);
    }
    // Reached only after a break. The numeric id is converted to its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
