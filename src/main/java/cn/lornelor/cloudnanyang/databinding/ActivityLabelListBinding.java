/*
 * Holds the activity_label_list layout: a LinearLayout root with a pull-to-refresh list and a
 * title bar. inflate creates the tree and bind finds both children by id, throwing if either is
 * absent. The returned holder exposes the children as final fields and the root through getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityLabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rlvRefresh;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * Private, so bind is the only way to get an instance, which guarantees that the two lookups ran
   * first.
   */
  private ActivityLabelListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView rlvRefresh, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.rlvRefresh = rlvRefresh;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach gives the root the parent's layout
    // params without adding it. The attach happens below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelListBinding bind(@NonNull View rootView) {
    int id;
    // rlv_refresh is checked before titlebar, so when both are missing the error names
    // rlv_refresh.
    missingId: {
      id = R.id.rlv_refresh;
      RefreshRecylerView rlvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlvRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityLabelListBinding((LinearLayout) rootView, rlvRefresh, titlebar);
    }
    // id still holds the failed lookup, which turns into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
