/*
 * Inflates fragment_paike_content_scrolling, whose root is a NestedScrollView, and exposes its
 * TabLayout and ViewPager as final fields. Both inflate overloads route the fresh view into bind.
 * bind resolves tab_paike_list and then vp_podcast_play_list beneath the root, and throws
 * NullPointerException with the name of the first id it cannot resolve.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPaikeContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout tabPaikeList;

  @NonNull
  public final ViewPager vpPodcastPlayList;

  private FragmentPaikeContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout tabPaikeList, @NonNull ViewPager vpPodcastPlayList) {
    this.rootView = rootView;
    this.tabPaikeList = tabPaikeList;
    this.vpPodcastPlayList = vpPodcastPlayList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaikeContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaikeContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_paike_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaikeContentScrollingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // If both children are absent, the exception names tab_paike_list, since it is tried first.
      id = R.id.tab_paike_list;
      TabLayout tabPaikeList = ViewBindings.findChildViewById(rootView, id);
      if (tabPaikeList == null) {
        break missingId;
      }

      id = R.id.vp_podcast_play_list;
      ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPodcastPlayList == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // NestedScrollView throws ClassCastException here instead of the missing-id exception.
      return new FragmentPaikeContentScrollingBinding((NestedScrollView) rootView, tabPaikeList,
          vpPodcastPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
