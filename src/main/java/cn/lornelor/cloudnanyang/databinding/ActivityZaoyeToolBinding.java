/*
 * Binds a toolbar layout rooted in a RelativeLayout: an AppBarLayout, a back ImageView, a Toolbar
 * and two included sub-layouts, each wrapped in its own binding object. bind resolves views in
 * field order. For each include it first finds the include root by its id, then delegates to that
 * sub-binding's bind, so one call checks the whole tree.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityZaoyeToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Child binding for the include whose root is the view found under include_toolbar_close.
   */
  @NonNull
  public final ActivityZaoyeToolbarCloseBinding includeToolbarClose;

  @NonNull
  public final ActivityZaoyeToolbarOpenBinding includeToolbarOpen;

  @NonNull
  public final Toolbar toolbar;

  private ActivityZaoyeToolBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgBack,
      @NonNull ActivityZaoyeToolbarCloseBinding includeToolbarClose,
      @NonNull ActivityZaoyeToolbarOpenBinding includeToolbarOpen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.includeToolbarClose = includeToolbarClose;
    this.includeToolbarOpen = includeToolbarOpen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaoyeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaoyeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate contract as the other bindings: the inflated root, not the parent, reaches
    // bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zaoye_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaoyeToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, R.id.include_toolbar_close);
      if (includeToolbarClose == null) {
        id = R.id.include_toolbar_close;
        break missingId;
      }
      // The nested bind runs before the later lookups. A required view missing inside this include
      // therefore throws from ActivityZaoyeToolbarCloseBinding naming that inner id, and the ids
      // after it here are never checked.
      ActivityZaoyeToolbarCloseBinding binding_includeToolbarClose = ActivityZaoyeToolbarCloseBinding.bind(includeToolbarClose);
      View includeToolbarOpen = ViewBindings.findChildViewById(rootView, R.id.include_toolbar_open);
      if (includeToolbarOpen == null) {
        id = R.id.include_toolbar_open;
        break missingId;
      }
      ActivityZaoyeToolbarOpenBinding binding_includeToolbarOpen = ActivityZaoyeToolbarOpenBinding.bind(includeToolbarOpen);
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Only the sub-binding objects are stored, not the raw include roots; callers reach those
      // roots through includeToolbarClose.getRoot() and includeToolbarOpen.getRoot().
      return new ActivityZaoyeToolBinding((RelativeLayout) rootView, appBar, imgBack,
          binding_includeToolbarClose, binding_includeToolbarOpen, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
