/*
 * Binds the activity_multiple_templete layout: a LinearLayout root holding a back image, an action
 * bar with a title, a pull-to-refresh list and an included no-data section. inflate builds the
 * tree and passes it to bind, which finds the four direct children by id, then finds the included
 * section's root and binds it separately with IncludeNoDataBinding. The result exposes that
 * section as a nested binding rather than a plain view, and bind throws naming the first id it
 * cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMultipleTempleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RefreshRecylerView refreshLayout;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nested binding for the included no-data section; its own child views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivityMultipleTempleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull RefreshRecylerView refreshLayout,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvTitle,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.refreshLayout = refreshLayout;
    this.rlActionBar = rlActionBar;
    this.tvTitle = tvTitle;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; the inflater does not attach it, so the
    // addView below does that on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_templete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleTempleteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search so a break leaves it naming the missing view; the order
    // is backimg, refresh_layout, rl_action_bar, tv_title, view_no_data, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // The include's root is fetched as a plain View because its own binding class, not this one,
      // knows its type and children.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Binds the included section's own children; any exception from this nested bind is not
      // caught here and leaves this method unchanged, not as this class's missing-id error.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The root is cast to LinearLayout, so a tree with another root type fails with a
      // ClassCastException.
      return new ActivityMultipleTempleteBinding((LinearLayout) rootView, backimg, refreshLayout,
          rlActionBar, tvTitle, binding_viewNoData);
    }
    // Resolves the id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
