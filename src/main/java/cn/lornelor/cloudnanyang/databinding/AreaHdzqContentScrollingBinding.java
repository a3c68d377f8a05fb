/*
 * Turns the area_hdzq_content_scrolling layout into a holder of a TabLayout and a ViewPager under
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind searches for
 * tab_layout and then vp_area_hdzq_list before calling the private constructor. Any binding that
 * exists therefore holds both views. A missing one ends bind with a NullPointerException naming
 * its id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class AreaHdzqContentScrollingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpAreaHdzqList;

  private AreaHdzqContentScrollingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpAreaHdzqList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpAreaHdzqList = vpAreaHdzqList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaHdzqContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaHdzqContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the parent then only supplies
    // layout params. When attachToParent is true, the view is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.area_hdzq_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaHdzqContentScrollingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // tab_layout is checked first. If both views are missing, the exception names tab_layout, and
    // vp_area_hdzq_list is never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_area_hdzq_list;
      ViewPager vpAreaHdzqList = ViewBindings.findChildViewById(rootView, id);
      if (vpAreaHdzqList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot.
      return new AreaHdzqContentScrollingBinding((LinearLayout) rootView, tabLayout,
          vpAreaHdzqList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
