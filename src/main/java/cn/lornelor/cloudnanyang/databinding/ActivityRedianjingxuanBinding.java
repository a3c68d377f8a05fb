/*
 * Binds the activity_redianjingxuan layout to two RelativeLayouts, a RefreshRecylerView and an
 * included layout held as IncludeNoDataBinding. inflate and bind share the same path as the other
 * bindings: find every id, wrap the include, then construct; any absent id ends in a
 * NullPointerException naming it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityRedianjingxuanBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final RelativeLayout rlBack;

  @NotNull
  public final RelativeLayout rlTitle;

  @NotNull
  public final RefreshRecylerView rlv;

  /**
   * Kept as the include's binding, made from the view found under view_no_data; field names drop
   * underscores, so view_no_data becomes viewNoData.
   */
  @NotNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * Private; only bind calls it, with all four lookups already checked.
   */
  private ActivityRedianjingxuanBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout rlBack, @NotNull RelativeLayout rlTitle,
      @NotNull RefreshRecylerView rlv, @NotNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.viewNoData = viewNoData;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityRedianjingxuanBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityRedianjingxuanBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching is a separate addView so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_redianjingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityRedianjingxuanBinding bind(@NotNull View rootView) {
    // Each id is recorded before its lookup so a failure can name the missing view.
    int id;
    // The include is looked up last here, since view_no_data sorts after rl_back, rl_title and
    // rlv; a missing rlv therefore stops the search before the include is bound.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityRedianjingxuanBinding((RelativeLayout) rootView, rlBack, rlTitle, rlv,
          binding_viewNoData);
    }
    // For a missing rl_title the message ends in id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
