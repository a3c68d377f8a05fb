/*
 * Turns the school-play layout into typed references for six child views: a tab strip, a pager, a
 * title bar, a text view, a layout container and a custom video widget. inflate builds the tree
 * from R.layout.activity_school_play and calls bind, which checks each id in order and throws on
 * the first view it cannot find. A successful bind returns an object holding those views and the
 * root LinearLayout, none of which change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySchoolPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPodcastPlayList;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final TextView tvGaozhaoPlaySm;

  @NonNull
  public final RelativeLayout videoView;

  /**
   * This is separate from videoView above. The two fields differ only in letter case, map to the
   * distinct ids videoview and video_view, and have different types.
   */
  @NonNull
  public final MyYSNYVideo videoview;

  @NonNull
  public final ViewPager vpPodcastPlayList;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all six
   * lookups have found a view.
   */
  private ActivitySchoolPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabPodcastPlayList, @NonNull TitleLayout titlebar,
      @NonNull TextView tvGaozhaoPlaySm, @NonNull RelativeLayout videoView,
      @NonNull MyYSNYVideo videoview, @NonNull ViewPager vpPodcastPlayList) {
    this.rootView = rootView;
    this.tabPodcastPlayList = tabPodcastPlayList;
    this.titlebar = titlebar;
    this.tvGaozhaoPlaySm = tvGaozhaoPlaySm;
    this.videoView = videoView;
    this.videoview = videoview;
    this.vpPodcastPlayList = vpPodcastPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached separately below, so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_school_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_podcast_play_list;
      TabLayout tabPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcastPlayList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_gaozhao_play_sm;
      TextView tvGaozhaoPlaySm = ViewBindings.findChildViewById(rootView, id);
      if (tvGaozhaoPlaySm == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoview;
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.vp_podcast_play_list;
      ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (vpPodcastPlayList == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups. If the root is not a LinearLayout, a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivitySchoolPlayBinding((LinearLayout) rootView, tabPodcastPlayList, titlebar,
          tvGaozhaoPlaySm, videoView, videoview, vpPodcastPlayList);
    }
    // Turns the id of the failed lookup into its full resource name, in package:id/name form, for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
