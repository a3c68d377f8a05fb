/*
 * Gives typed access to the views of the frag_walkmusic layout, whose root is a RelativeLayout.
 * Both inflate methods build the view tree and then call bind, and bind can also be handed a root
 * that already exists. bind looks up five child views by ID and stores them in final fields, so a
 * binding that exists always holds all of them. If any of the five is absent, it throws rather
 * than returning a partial binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class FragWalkmusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPodcastSearchHistory;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FrameLayout titlelayout;

  @NonNull
  public final ViewPager walkViewpager;

  private FragWalkmusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPodcastSearchHistory, @NonNull RelativeLayout linear,
      @NonNull TabLayout tablayout, @NonNull FrameLayout titlelayout,
      @NonNull ViewPager walkViewpager) {
    this.rootView = rootView;
    this.imgPodcastSearchHistory = imgPodcastSearchHistory;
    this.linear = linear;
    this.tablayout = tablayout;
    this.titlelayout = titlelayout;
    this.walkViewpager = walkViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragWalkmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWalkmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_walkmusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWalkmusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding the
    // ID of the missing view. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.img_podcast_search_history;
      ImageView imgPodcastSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastSearchHistory == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      FrameLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.walk_viewpager;
      ViewPager walkViewpager = ViewBindings.findChildViewById(rootView, id);
      if (walkViewpager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragWalkmusicBinding((RelativeLayout) rootView, imgPodcastSearchHistory, linear,
          tablayout, titlelayout, walkViewpager);
    }
    // Converts the numeric ID into its resource name so the message names the view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
