/*
 * Wraps the header_news_zxzb layout and holds typed references to its list, search bar, search
 * text and banner pager, so callers need no view lookups of their own. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child once and then builds the
 * immutable holder, or throws naming the first missing id. bind can also be called directly on a
 * tree inflated elsewhere.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderNewsZxzbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerRecyclerview;

  /**
   * Same view object as rootView, exposed under the layout's root id, because bind assigns both
   * from one cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchtext;

  @NonNull
  public final BannerViewPager viewpager;

  private HeaderNewsZxzbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerRecyclerview, @NonNull LinearLayout root,
      @NonNull LinearLayout searchBar, @NonNull TextView searchtext,
      @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.headerRecyclerview = headerRecyclerview;
    this.root = root;
    this.searchBar = searchBar;
    this.searchtext = searchtext;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsZxzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsZxzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // always left to the next step. So attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_news_zxzb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsZxzbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.header_recyclerview;
      RecyclerView headerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerview == null) {
        break missingId;
      }

      // This cast runs after the recycler lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException only once header_recyclerview has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchtext;
      TextView searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new HeaderNewsZxzbBinding((LinearLayout) rootView, headerRecyclerview, root, searchBar,
          searchtext, viewpager);
    }
    // id still holds the last id tried. For example, if search_bar was absent, the message names
    // search_bar even when searchtext and viewpager are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
