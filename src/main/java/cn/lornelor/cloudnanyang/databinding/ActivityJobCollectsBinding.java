/*
 * Wraps the activity_job_collects layout in one holder that keeps its root and two named children.
 * inflate builds the view tree and passes it to bind. bind looks up the refresh list and the title
 * bar by id and hands them, with the root, to the private constructor. Every field is final and
 * non-null, so a holder that exists has all its views. getRoot returns the same LinearLayout that
 * bind received.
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

public final class ActivityJobCollectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rlvRefresh;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityJobCollectsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityJobCollectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobCollectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and it is
    // attached separately below. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_job_collects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobCollectsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports exactly the view
    // that was not found, such as titlebar when only rlv_refresh exists.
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

      return new ActivityJobCollectsBinding((LinearLayout) rootView, rlvRefresh, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
