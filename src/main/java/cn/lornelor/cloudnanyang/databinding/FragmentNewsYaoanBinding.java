/*
 * Binds the fragment_news_yaoan layout: a LinearLayout root containing an AppBarLayout, a
 * BannerViewPager banner, a CollapsingToolbarLayout, a CoordinatorLayout main_content, a TabLayout
 * tab_layout and a ViewPager vp. inflate creates the tree and passes it to bind, which searches
 * for the six children in a fixed order. A holder is returned only when all six exist; otherwise a
 * NullPointerException names the first id not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsYaoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * confirmed non-null.
   */
  private FragmentNewsYaoanBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsYaoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsYaoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_yaoan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsYaoanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The search runs over rootView's subtree, so views nested deeper, such as inside
      // main_content, are still found by id.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // main_content is checked fourth, after app_bar_layout, banner and collapsing_toolbar; that
      // order decides which id is named when several views are missing.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // vp is the last lookup, so reaching the return below means all six views exist.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; mainContent is a separate CoordinatorLayout child, not
      // the root.
      return new FragmentNewsYaoanBinding((LinearLayout) rootView, appBarLayout, banner,
          collapsingToolbar, mainContent, tabLayout, vp);
    }
    // For example, if collapsing_toolbar and vp are both absent, id stops at
    // R.id.collapsing_toolbar and the message ends in id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
