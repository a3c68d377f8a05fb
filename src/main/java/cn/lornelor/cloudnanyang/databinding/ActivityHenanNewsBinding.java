/*
 * Binds the activity_henan_news layout to typed fields: a RelativeLayout root with a back image, a
 * right-hand image, a title bar, a refreshable list and an included no-data section. The included
 * section is not kept as a plain view. bind finds its root by id and hands it to
 * IncludeNoDataBinding.bind, so callers reach its inner views through that nested binding. As with
 * the other lookups, the first missing id ends binding with a NullPointerException naming it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityHenanNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final ImageView imgRigth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView rlv;

  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivityHenanNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull ImageView imgRigth, @NonNull RelativeLayout rlTitle, @NonNull RefreshRecylerView rlv,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.imgRigth = imgRigth;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHenanNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHenanNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_henan_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHenanNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.img_rigth;
      ImageView imgRigth = ViewBindings.findChildViewById(rootView, id);
      if (imgRigth == null) {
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
      // Fetched as a plain View because this id marks the included layout's root; its own children
      // are resolved in the next step.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs after the last labeled null check, so any failure inside IncludeNoDataBinding.bind
      // propagates from that method rather than through the throw below.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new ActivityHenanNewsBinding((RelativeLayout) rootView, backimg, imgRigth, rlTitle,
          rlv, binding_viewNoData);
    }
    // id holds the last lookup tried, so a message naming view_no_data means the include itself
    // was absent.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
