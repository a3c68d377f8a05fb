/*
 * Binds the frag_headlines_refreshlist layout: a RelativeLayout root with a CardView, two
 * ImageViews, a RefreshRecylerView, a second RelativeLayout and an included view wrapped in
 * IncludeNoDataBinding. bind looks up each id in a fixed order, casts the root into rlContent
 * partway through and builds the nested binding last, before creating the object. Any missing id
 * ends in one exception that names it. The inflate overloads create the root and pass it to bind.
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

public final class FragHeadlinesRefreshlistBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout rlAdvert;

  /**
   * Not a separate view: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * A nested binding built from the view found under view_no_data.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  /**
   * Private, so instances come only from bind, with every reference already checked for null.
   */
  private FragHeadlinesRefreshlistBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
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
  public static FragHeadlinesRefreshlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHeadlinesRefreshlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays separate from inflation, so bind sees the same root either way; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_headlines_refreshlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHeadlinesRefreshlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order: cardview, iv_advert, iv_delete, pullrefreshList, rl_advert, then
      // view_no_data; the exception names the first of these that is absent.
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

      // The root cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only if the five earlier ids were all found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.view_no_data;
      // Found as a plain View; the no-data binding is created from it only once it is known to be
      // non-null.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new FragHeadlinesRefreshlistBinding((RelativeLayout) rootView, cardview, ivAdvert,
          ivDelete, pullrefreshList, rlAdvert, rlContent, binding_viewNoData);
    }
    // Example: if iv_delete is missing, id still holds R.id.iv_delete here, and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
