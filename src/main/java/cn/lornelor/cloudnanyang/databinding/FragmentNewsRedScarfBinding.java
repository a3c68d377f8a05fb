/*
 * Binds the fragment_news_red_scarf layout: a LinearLayout root containing a BannerViewPager
 * banner, a RefreshRecylerView pullrefreshList, a RecyclerView rcy_tab and a SwipeRefreshLayout
 * swp. Both inflate overloads lead to bind, which looks up the four children one after another. It
 * yields a holder with every field set, or a NullPointerException that names the first id not
 * found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentNewsRedScarfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final SwipeRefreshLayout swp;

  /**
   * Only bind can construct this holder, after confirming that each argument is non-null.
   */
  private FragmentNewsRedScarfBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull RefreshRecylerView pullrefreshList,
      @NonNull RecyclerView rcyTab, @NonNull SwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.banner = banner;
    this.pullrefreshList = pullrefreshList;
    this.rcyTab = rcyTab;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsRedScarfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsRedScarfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // without adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_news_red_scarf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsRedScarfBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // rcy_tab is a plain RecyclerView, unlike pullrefreshList, so the field types follow the
      // layout's declared classes.
      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      // swp is checked last, so a missing swp is reported only when banner, pullrefreshList and
      // rcy_tab were all found.
      id = R.id.swp;
      SwipeRefreshLayout swp = ViewBindings.findChildViewById(rootView, id);
      if (swp == null) {
        break missingId;
      }

      return new FragmentNewsRedScarfBinding((LinearLayout) rootView, banner, pullrefreshList,
          rcyTab, swp);
    }
    // For example, a missing rcy_tab leaves id at R.id.rcy_tab, giving "Missing required view with
    // ID: <package>:id/rcy_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
