/*
 * Binds the fragment_zbjx layout: a RelativeLayout root containing a CardView, two ImageViews, a
 * RefreshRecylerView, an inner RelativeLayout and an included view. bind resolves these children
 * by ID in order, reuses the root as rlContent, and wraps the included view in its own
 * IncludeNoDataBinding, so the result nests one binding inside another. Any missing ID stops
 * construction with a NullPointerException that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentZbjxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  /**
   * Found by ID, unlike rlContent, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * A nested binding rather than a View; the included layout's contents are reached through this
   * object.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragmentZbjxBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlAdvert,
      @NonNull RelativeLayout rlContent, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.pullrefreshList = pullrefreshList;
    this.rlAdvert = rlAdvert;
    this.rlContent = rlContent;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZbjxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attachToParent takes effect
    // through the explicit addView, so a null parent with true would fail there.
    View root = inflater.inflate(R.layout.fragment_zbjx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZbjxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      // No lookup: rlContent aliases the root, so id still holds rl_advert here, which does no
      // harm because nothing can break out before id is reassigned on the next line.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The include's root is looked up as a plain View because its typed wrapper,
      // IncludeNoDataBinding, is built from it here.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new FragmentZbjxBinding((RelativeLayout) rootView, cardview, ivAdvert, ivDelete,
          pullrefreshList, rlAdvert, rlContent, binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
