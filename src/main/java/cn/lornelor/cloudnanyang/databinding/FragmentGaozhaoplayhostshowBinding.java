/*
 * Binds the fragment_gaozhaoplayhostshow layout, a LinearLayout root, to a ListView field and a
 * SwipeRefreshLayout field. inflate creates the tree and calls bind. bind finds each view by id,
 * stops at the first absent one and throws NullPointerException with its resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentGaozhaoplayhostshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ListView here, while the comment layout's binding uses the same listview id for a
   * RecyclerView. The type comes from each layout, so code shared between the two must not assume
   * one type.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private FragmentGaozhaoplayhostshowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaozhaoplayhostshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoplayhostshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gaozhaoplayhostshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoplayhostshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the throw below reports listview or swiperefreshlayout,
      // whichever lookup failed first.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if this layout's root is not a LinearLayout.
      return new FragmentGaozhaoplayhostshowBinding((LinearLayout) rootView, listview,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
