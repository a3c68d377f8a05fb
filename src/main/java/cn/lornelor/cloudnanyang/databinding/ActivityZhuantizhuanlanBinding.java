/*
 * Binds a RelativeLayout-rooted screen with an ImageView backimg, a RelativeLayout rlTitle, a
 * TextView tvTitle, a RefreshRecylerView rlv and an included block held as an
 * IncludeNoDataBinding. bind finds the four plain views first. It then finds the include root by
 * view_no_data and delegates to IncludeNoDataBinding.bind, returning one object that exposes the
 * nested binding as viewNoData.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityZhuantizhuanlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView rlv;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a raw View, so the include's root is reached through
   * viewNoData.getRoot().
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivityZhuantizhuanlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull RelativeLayout rlTitle, @NonNull RefreshRecylerView rlv,
      @NonNull TextView tvTitle, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuantizhuanlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuantizhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhuantizhuanlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuantizhuanlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in field order. If rl_title and rlv were both absent, only rl_title would
      // be reported.
      ImageView backimg = ViewBindings.findChildViewById(rootView, R.id.backimg);
      if (backimg == null) {
        id = R.id.backimg;
        break missingId;
      }
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, R.id.rlv);
      if (rlv == null) {
        id = R.id.rlv;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are resolved by the nested
      // bind below.
      View viewNoData = ViewBindings.findChildViewById(rootView, R.id.view_no_data);
      if (viewNoData == null) {
        id = R.id.view_no_data;
        break missingId;
      }
      // Whatever IncludeNoDataBinding.bind throws propagates out of this method before the binding
      // is built, so the exception may come from that class rather than this one.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);
      return new ActivityZhuantizhuanlanBinding((RelativeLayout) rootView, backimg, rlTitle, rlv,
          tvTitle, binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
