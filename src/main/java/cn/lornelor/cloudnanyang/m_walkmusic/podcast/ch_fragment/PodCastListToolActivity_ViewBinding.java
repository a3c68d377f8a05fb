/*
 * Binds PodCastListToolActivity's header, tab, pager, app bar and toolbar background views to a
 * source view, with clicks from two back images and two subscribe texts routed to its
 * onViewClicked. The four view fields hold the clickable views for unbind, which clears the
 * activity's fields, detaches the listeners and then drops target. unbind throws if it is called
 * again.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class PodCastListToolActivity_ViewBinding<T extends PodCastListToolActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image for listener removal. view2131297764 is filled only after the _c views,
   * but unbind relies on all four being set once the constructor returns.
   */
  private View view2131296772;

  private View view2131297764;

  private View view2131296773;

  private View view2131297765;

  /**
   * final so the listener classes can capture target.
   */
  public PodCastListToolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws right here, and any fields assigned before this
    // point stay set on the activity.
    view = Utils.findRequiredView(source, R.id.img_podcast_play_list_back, "field 'imgPodcastPlayListBack' and method 'onViewClicked'");
    target.imgPodcastPlayListBack = Utils.castView(view, R.id.img_podcast_play_list_back, "field 'imgPodcastPlayListBack'", ImageView.class);
    view2131296772 = view;
    // Every listener forwards the clicked view to one onViewClicked, so the activity must branch
    // on its id. The debouncing base ignores a click that comes before the previous one is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPodcastPlayListMore = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_more, "field 'imgPodcastPlayListMore'", ImageView.class);
    target.imgPodcastPlayListChannelName = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_channel_name, "field 'imgPodcastPlayListChannelName'", ImageView.class);
    target.tvPodcastPlayListChannelName = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_name, "field 'tvPodcastPlayListChannelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_podcast_play_list_back_c, "field 'imgPodcastPlayListBack_c' and method 'onViewClicked'");
    target.imgPodcastPlayListBack_c = Utils.castView(view, R.id.img_podcast_play_list_back_c, "field 'imgPodcastPlayListBack_c'", ImageView.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPodcastPlayListMore_c = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_more_c, "field 'imgPodcastPlayListMore_c'", ImageView.class);
    target.imgPodcastPlayListChannelName_c = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_channel_name_c, "field 'imgPodcastPlayListChannelName_c'", ImageView.class);
    target.tvPodcastPlayListChannelName_c = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_name_c, "field 'tvPodcastPlayListChannelName_c'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_list_channel_subscribe_c, "field 'tvPodcastPlayListChannelSubscribe_c' and method 'onViewClicked'");
    target.tvPodcastPlayListChannelSubscribe_c = Utils.castView(view, R.id.tv_podcast_play_list_channel_subscribe_c, "field 'tvPodcastPlayListChannelSubscribe_c'", TextView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPodcastPlayListChannelPs = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_ps, "field 'tvPodcastPlayListChannelPs'", TextView.class);
    target.tvPodcastPlayListChannelNum = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_num, "field 'tvPodcastPlayListChannelNum'", TextView.class);
    // The plain subscribe text is bound after the _c header views, so its field view2131297764 is
    // the last of the four listener holders to be assigned.
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_list_channel_subscribe, "field 'tvPodcastPlayListChannelSubscribe' and method 'onViewClicked'");
    target.tvPodcastPlayListChannelSubscribe = Utils.castView(view, R.id.tv_podcast_play_list_channel_subscribe, "field 'tvPodcastPlayListChannelSubscribe'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabPodcastPlayList = Utils.findRequiredViewAsType(source, R.id.tab_podcast_play_list, "field 'tabPodcastPlayList'", TabLayout.class);
    target.vpPodcastPlayList = Utils.findRequiredViewAsType(source, R.id.vp_podcast_play_list, "field 'vpPodcastPlayList'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // These toolbar and background fields are bound as a plain View with no type check.
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.toolbarOpen = Utils.findRequiredView(source, R.id.include_toolbar_open, "field 'toolbarOpen'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.include_toolbar_close, "field 'toolbarClose'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only a completed unbind sets target to null, so a second call fails here before it touches
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPodcastPlayListBack = null;
    target.imgPodcastPlayListMore = null;
    target.imgPodcastPlayListChannelName = null;
    target.tvPodcastPlayListChannelName = null;
    target.imgPodcastPlayListBack_c = null;
    target.imgPodcastPlayListMore_c = null;
    target.imgPodcastPlayListChannelName_c = null;
    target.tvPodcastPlayListChannelName_c = null;
    target.tvPodcastPlayListChannelSubscribe_c = null;
    target.tvPodcastPlayListChannelPs = null;
    target.tvPodcastPlayListChannelNum = null;
    target.tvPodcastPlayListChannelSubscribe = null;
    target.tabPodcastPlayList = null;
    target.vpPodcastPlayList = null;
    target.appBar = null;
    target.bgContent = null;
    target.toolbarOpen = null;
    target.bgToolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarClose = null;

    // Detaching the listeners means these views no longer keep the captured activity reachable.
    // None of the four fields can be null here, since the constructor assigns each one before
    // returning.
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;

    // Nulled last so the guard rejects a later call.
    this.target = null;
  }
}
