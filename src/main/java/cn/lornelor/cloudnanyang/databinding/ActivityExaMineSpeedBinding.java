/*
 * Gives typed access to the refreshable list, title bar and empty-data section of its layout.
 * inflate builds the layout and passes it to bind, which checks the three required views in order.
 * bind either returns a complete binding or throws a NullPointerException naming the first missing
 * id.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * Fields are final and set once, so an instance always reflects the tree it was bound from.
 */
public final class ActivityExaMineSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * The empty-data section is held as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivityExaMineSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull TitleLayout titlelayout,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.titlelayout = titlelayout;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaMineSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaMineSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params; the root is added to
    // parent only when asked. attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exa_mine_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null. For example, if view_no_data is absent, id is
   * left as R.id.view_no_data, and that name appears in the exception.
   */
  @NonNull
  public static ActivityExaMineSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The nested bind resolves the included section's own children from its root.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The cast requires the root to be a LinearLayout-free RelativeLayout; a root of another
      // type fails here with ClassCastException.
      return new ActivityExaMineSpeedBinding((RelativeLayout) rootView, pullrefreshList, titlelayout,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
