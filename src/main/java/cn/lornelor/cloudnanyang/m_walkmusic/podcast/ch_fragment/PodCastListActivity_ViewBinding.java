/*
 * Binds PodCastListActivity's header views, a TabLayout and ViewPager pair, an AppBarLayout and
 * several plain background and toolbar views to a source view. Two back images and two subscribe
 * texts, in plain and _c variants, forward clicks to the activity's onViewClicked. The four view
 * fields keep those views so that unbind can detach the listeners. Every id must be present in the
 * source tree, or construction throws partway through and leaves the fields assigned before that
 * point already set on the activity.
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

public class PodCastListActivity_ViewBinding<T extends PodCastListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image so unbind can clear its click listener; the other three view fields do
   * the same for their own clickable views.
   */
  private View view2131296772;

  private View view2131297764;

  private View view2131296773;

  private View view2131297765;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public PodCastListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView first fetches an untyped view, so the same instance serves both the typed
    // field through castView and the listener registration. castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_podcast_play_list_back, "field 'imgPodcastPlayListBack' and method 'onViewClicked'");
    target.imgPodcastPlayListBack = Utils.castView(view, R.id.img_podcast_play_list_back, "field 'imgPodcastPlayListBack'", ImageView.class);
    view2131296772 = view;
    // Clicks from all four registered views land in one onViewClicked, which has to branch on the
    // view's id. The debouncing base drops a click that comes before the last one has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPodcastPlayListMore = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_more, "field 'imgPodcastPlayListMore'", ImageView.class);
    target.imgPodcastPlayListChannelName = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_list_channel_name, "field 'imgPodcastPlayListChannelName'", ImageView.class);
    target.tvPodcastPlayListChannelPs = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_ps, "field 'tvPodcastPlayListChannelPs'", TextView.class);
    target.tvPodcastPlayListChannelNum = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_list_channel_num, "field 'tvPodcastPlayListChannelNum'", TextView.class);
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
    // The _c views mirror the plain header set with their own ids and listeners, and both sets are
    // bound at the same time.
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
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // These five fields take a plain View with no cast, so any widget type at these ids is
    // accepted.
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.toolbarOpen = Utils.findRequiredView(source, R.id.include_toolbar_open, "field 'toolbarOpen'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.include_toolbar_close, "field 'toolbarClose'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of a completed unbind, so this guard turns a second call
    // into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPodcastPlayListBack = null;
    target.imgPodcastPlayListMore = null;
    target.imgPodcastPlayListChannelName = null;
    target.tvPodcastPlayListChannelPs = null;
    target.tvPodcastPlayListChannelNum = null;
    target.tvPodcastPlayListChannelSubscribe = null;
    target.tabPodcastPlayList = null;
    target.vpPodcastPlayList = null;
    target.imgPodcastPlayListBack_c = null;
    target.imgPodcastPlayListMore_c = null;
    target.imgPodcastPlayListChannelName_c = null;
    target.tvPodcastPlayListChannelName_c = null;
    target.tvPodcastPlayListChannelSubscribe_c = null;
    target.appBar = null;
    target.bgContent = null;
    target.toolbarOpen = null;
    target.bgToolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarClose = null;

    // Each view field is set before the constructor returns, so these calls never see null.
    // Removing the listeners drops their hold on the captured activity.
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
