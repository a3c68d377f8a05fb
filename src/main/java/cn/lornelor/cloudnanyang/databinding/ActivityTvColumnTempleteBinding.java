/*
 * Gives typed access to the activity_tv_column_templete layout: a LinearLayout root holding a
 * RefreshRecylerView and a title TextView. Either inflate overload inflates the layout and hands
 * it to bind, which can also wrap an existing view. bind looks up both children by id and throws
 * on the first one that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityTvColumnTempleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityTvColumnTempleteBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvColumnTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvColumnTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_column_templete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvColumnTempleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refresh_layout is checked first, so when both children are missing the exception names
      // refresh_layout.
      id = R.id.refresh_layout;
      RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after the lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTvColumnTempleteBinding((LinearLayout) rootView, refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
