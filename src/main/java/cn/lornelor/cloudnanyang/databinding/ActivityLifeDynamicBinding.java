/*
 * Binds the activity_life_dynamic layout: a LinearLayout root containing a ListView, a
 * SwipeRefreshLayout and a title bar. inflate produces the tree and delegates to bind. bind
 * resolves the three ids in order and stops at the first one it cannot find. The holder only
 * stores references; any adapter, refresh listener or title text must be set by the caller.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityLifeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * The argument order matches the order of the bind lookups. Three different types keep a mix-up
   * here from compiling.
   */
  private ActivityLifeDynamicBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout params. The manual addView
    // below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_life_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The refresh layout is found independently of the list. Whether the list sits inside it is
      // decided by the layout, not checked here.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // All three views were found, so every field of the new holder is non-null. The cast
      // requires the root to be a LinearLayout.
      return new ActivityLifeDynamicBinding((LinearLayout) rootView, listview, swiperefreshlayout,
          titlebar);
    }
    // The message uses the full resource name. A missing title bar, for example, ends in
    // :id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
