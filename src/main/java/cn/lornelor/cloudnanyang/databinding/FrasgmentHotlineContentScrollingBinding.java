/*
 * Holds typed references to six children of the frasgment_hotline_content_scrolling layout under a
 * NestedScrollView root: three TextViews, a RelativeLayout, a TabLayout and a ViewPager. The
 * constructor is private, so instances come only from inflate or bind. inflate builds the tree
 * detached, optionally adds it to the parent, then calls bind. bind resolves the children in
 * declaration order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class FrasgmentHotlineContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Three fields share the TextView type (commentnumtext, tvLocation, tvMine); bind tells them
   * apart only by resource ID.
   */
  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final RelativeLayout relMine;

  @NonNull
  public final TabLayout tabPaikeList;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final ViewPager vpPodcastPlayList;

  private FrasgmentHotlineContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView commentnumtext, @NonNull RelativeLayout relMine,
      @NonNull TabLayout tabPaikeList, @NonNull TextView tvLocation, @NonNull TextView tvMine,
      @NonNull ViewPager vpPodcastPlayList) {
    this.rootView = rootView;
    this.commentnumtext = commentnumtext;
    this.relMine = relMine;
    this.tabPaikeList = tabPaikeList;
    this.tvLocation = tvLocation;
    this.tvMine = tvMine;
    this.vpPodcastPlayList = vpPodcastPlayList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrasgmentHotlineContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrasgmentHotlineContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frasgment_hotline_content_scrolling, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrasgmentHotlineContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in sequence. For example, with rel_mine absent, commentnumtext is found, id is
    // then set to R.id.rel_mine, the lookup returns null, and the break leaves id at that value
    // for the message.
    missingId: {
      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.rel_mine;
      RelativeLayout relMine = ViewBindings.findChildViewById(rootView, id);
      if (relMine == null) {
        break missingId;
      }

      id = R.id.tab_paike_list;
      TabLayout tabPaikeList = ViewBindings.findChildViewById(rootView, id);
      if (tabPaikeList == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.vp_podcast_play_list;
      ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPodcastPlayList == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      return new FrasgmentHotlineContentScrollingBinding((NestedScrollView) rootView,
          commentnumtext, relMine, tabPaikeList, tvLocation, tvMine, vpPodcastPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
