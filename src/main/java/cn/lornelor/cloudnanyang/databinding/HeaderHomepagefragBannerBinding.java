/*
 * Binds the header_homepagefrag_banner layout, a LinearLayout root holding a ViewPager, the
 * dotslinner layout, a TextView, two MyHorRecyclerView lists, a RecyclerView, a RelativeLayout and
 * a plain View. inflate builds the tree and passes it to bind. bind runs eight lookups in order,
 * takes the root by cast, and throws on the first view not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderHomepagefragBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final MyHorRecyclerView dxhRecyclerview;

  @NonNull
  public final RelativeLayout homeFragNavigation;

  @NonNull
  public final RecyclerView homeNavigationRecylerview;

  @NonNull
  public final ViewPager pager;

  /**
   * Refers to the same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final MyHorRecyclerView tvRecyclerview;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTitleJb;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private HeaderHomepagefragBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotslinner, @NonNull MyHorRecyclerView dxhRecyclerview,
      @NonNull RelativeLayout homeFragNavigation,
      @NonNull RecyclerView homeNavigationRecylerview, @NonNull ViewPager pager,
      @NonNull LinearLayout root, @NonNull TextView textSlider,
      @NonNull MyHorRecyclerView tvRecyclerview, @NonNull View viewTitleJb) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.dxhRecyclerview = dxhRecyclerview;
    this.homeFragNavigation = homeFragNavigation;
    this.homeNavigationRecylerview = homeNavigationRecylerview;
    this.pager = pager;
    this.root = root;
    this.textSlider = textSlider;
    this.tvRecyclerview = tvRecyclerview;
    this.viewTitleJb = viewTitleJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomepagefragBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomepagefragBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but attaching waits for the next step. So attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.header_homepagefrag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomepagefragBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. On a miss, the break skips every later lookup and the code
    // after the block reports id. If home_navigation_recylerview were absent, the first three
    // lookups would succeed and the message would name that ID.
    missingId: {
      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.dxh_recyclerview;
      MyHorRecyclerView dxhRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dxhRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_frag_navigation;
      RelativeLayout homeFragNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNavigation == null) {
        break missingId;
      }

      id = R.id.home_navigation_recylerview;
      // Unlike dxh_recyclerview and tv_recyclerview, this list is typed as the library
      // RecyclerView.
      RecyclerView homeNavigationRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationRecylerview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // There is no lookup for the root, since findChildViewById searches only below rootView. The
      // root is cast instead, which throws ClassCastException if it is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_recyclerview;
      MyHorRecyclerView tvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_title_jb;
      View viewTitleJb = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleJb == null) {
        break missingId;
      }

      return new HeaderHomepagefragBannerBinding((LinearLayout) rootView, dotslinner, dxhRecyclerview,
          homeFragNavigation, homeNavigationRecylerview, pager, root, textSlider, tvRecyclerview,
          viewTitleJb);
    }
    // Resolves the int ID to its package:id/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
