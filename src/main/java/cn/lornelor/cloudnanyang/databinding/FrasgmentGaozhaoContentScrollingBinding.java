/*
 * Binds frasgment_gaozhao_content_scrolling, whose root is a NestedScrollView, and exposes its
 * EditText, TabLayout and ViewPager as final fields. inflate always inflates detached and adds the
 * root to a parent only when asked. bind then looks up the three children by ID and either builds
 * the binding or throws, naming the missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class FrasgmentGaozhaoContentScrollingBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot returns it with that narrower type instead
   * of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TabLayout tabPaikeList;

  @NonNull
  public final ViewPager vpPodcastPlayList;

  private FrasgmentGaozhaoContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editSearch, @NonNull TabLayout tabPaikeList,
      @NonNull ViewPager vpPodcastPlayList) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.tabPaikeList = tabPaikeList;
    this.vpPodcastPlayList = vpPodcastPlayList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrasgmentGaozhaoContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrasgmentGaozhaoContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters for that parent without adding the root to it twice.
    View root = inflater.inflate(R.layout.frasgment_gaozhao_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrasgmentGaozhaoContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tab_paike_list;
      TabLayout tabPaikeList = ViewBindings.findChildViewById(rootView, id);
      if (tabPaikeList == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means edit_search, tab_paike_list and
      // vp_podcast_play_list were all found.
      id = R.id.vp_podcast_play_list;
      ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPodcastPlayList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FrasgmentGaozhaoContentScrollingBinding((NestedScrollView) rootView, editSearch,
          tabPaikeList, vpPodcastPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
