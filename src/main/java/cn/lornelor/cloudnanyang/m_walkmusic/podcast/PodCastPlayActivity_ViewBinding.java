/*
 * Wires the podcast play screen's layout views into fields of a PodCastPlayActivity and routes
 * eleven clickable controls to its single onViewClicked(View) method, then undoes all of that in
 * unbind. The constructor looks up each view by id in source, so the layout must already be
 * inflated there; a missing id or a view of the wrong class makes the Butter Knife Utils helpers
 * throw. Each clickable view is also kept in a private field so unbind can later detach its
 * listener. unbind may run only once, and a second call throws IllegalStateException.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

/**
 * The type bound lets this binding fill a subclass of PodCastPlayActivity, since it touches only
 * fields and the click method that the subclass inherits.
 */
public class PodCastPlayActivity_ViewBinding<T extends PodCastPlayActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads null here as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Holds the back control only so unbind can remove its click listener; the ten View fields below
   * do the same for their controls.
   */
  private View backView;

  private View moreView;

  private View imgSpeedView;

  private View tvSpeedView;

  private View listView;

  private View lastView;

  private View playView;

  private View nextView;

  private View timingView;

  private View subscribeView;

  private View channelMoreView;

  /**
   * Binds one id at a time in this order and rolls nothing back, so if a lookup throws partway,
   * the fields and listeners set before it stay in place. target is final so the anonymous
   * listeners can capture it.
   */
  public PodCastPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and the method
    // bound to this id so a view missing from the layout is easy to trace.
    view = Utils.findRequiredView(source, R.id.img_podcast_play_back, "field 'imgPodcastPlayBack' and method 'onViewClicked'");
    // castView checks the class apart from the lookup, so this id must resolve to an ImageView or
    // construction fails even though the view exists.
    target.imgPodcastPlayBack = Utils.castView(view, R.id.img_podcast_play_back, "field 'imgPodcastPlayBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onViewClicked once. The listener holds target, which is why unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable control calls this same method, so the passed view is the only thing
        // that says which control was pressed.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_podcast_play_more, "field 'imgPodcastPlayMore' and method 'onViewClicked'");
    target.imgPodcastPlayMore = Utils.castView(view, R.id.img_podcast_play_more, "field 'imgPodcastPlayMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view with no click handler is found and type-checked in one call and is not kept in a
    // private field, because unbind has no listener to remove from it.
    target.tvPodcastPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_title, "field 'tvPodcastPlayTitle'", TextView.class);
    target.imgPodcastPlayImg = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_img, "field 'imgPodcastPlayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_podcast_play_speed, "field 'imgPodcastPlaySpeed' and method 'onViewClicked'");
    target.imgPodcastPlaySpeed = Utils.castView(view, R.id.img_podcast_play_speed, "field 'imgPodcastPlaySpeed'", ImageView.class);
    imgSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_speed, "field 'tvPodcastPlaySpeed' and method 'onViewClicked'");
    target.tvPodcastPlaySpeed = Utils.castView(view, R.id.tv_podcast_play_speed, "field 'tvPodcastPlaySpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPodcastPlayTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_time_left, "field 'tvPodcastPlayTimeLeft'", TextView.class);
    target.seekPodcastPlayTitleProgress = Utils.findRequiredViewAsType(source, R.id.seek_podcast_play_title_progress, "field 'seekPodcastPlayTitleProgress'", SeekBar.class);
    target.tvPodcastPlayTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_time_end, "field 'tvPodcastPlayTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_list, "field 'tvPodcastPlayList' and method 'onViewClicked'");
    target.tvPodcastPlayList = Utils.castView(view, R.id.tv_podcast_play_list, "field 'tvPodcastPlayList'", TextView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_podcast_play_last, "field 'imgPodcastPlayLast' and method 'onViewClicked'");
    target.imgPodcastPlayLast = Utils.castView(view, R.id.img_podcast_play_last, "field 'imgPodcastPlayLast'", ImageView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_podcast_play_play, "field 'imgPodcastPlayPlay' and method 'onViewClicked'");
    target.imgPodcastPlayPlay = Utils.castView(view, R.id.img_podcast_play_play, "field 'imgPodcastPlayPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_podcast_play_next, "field 'imgPodcastPlayNext' and method 'onViewClicked'");
    target.imgPodcastPlayNext = Utils.castView(view, R.id.img_podcast_play_next, "field 'imgPodcastPlayNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_timing, "field 'tvPodcastPlayTiming' and method 'onViewClicked'");
    target.tvPodcastPlayTiming = Utils.castView(view, R.id.tv_podcast_play_timing, "field 'tvPodcastPlayTiming'", TextView.class);
    timingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPodcastPlayChannelName = Utils.findRequiredViewAsType(source, R.id.img_podcast_play_channel_name, "field 'imgPodcastPlayChannelName'", ImageView.class);
    target.tvPodcastPlayChannelName = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_channel_name, "field 'tvPodcastPlayChannelName'", TextView.class);
    target.tvPodcastPlayChannelNum = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_channel_num, "field 'tvPodcastPlayChannelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_channel_subscribe, "field 'tvPodcastPlayChannelSubscribe' and method 'onViewClicked'");
    target.tvPodcastPlayChannelSubscribe = Utils.castView(view, R.id.tv_podcast_play_channel_subscribe, "field 'tvPodcastPlayChannelSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyPodcastPlayChannelLike = Utils.findRequiredViewAsType(source, R.id.rcy_podcast_play_channel_like, "field 'rcyPodcastPlayChannelLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_podcast_play_channel_more, "field 'tvPodcastPlayChannelMore' and method 'onViewClicked'");
    target.tvPodcastPlayChannelMore = Utils.castView(view, R.id.tv_podcast_play_channel_more, "field 'tvPodcastPlayChannelMore'", TextView.class);
    channelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the layout id differ here, so renaming either side means updating this
    // lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.editPodcastPlayMessage = Utils.findRequiredViewAsType(source, R.id.edit_podcast_play_message, "field 'editPodcastPlayMessage'", EditText.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_message_num, "field 'tv_message_num'", TextView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check a second call would fail with a NullPointerException on target instead of
    // this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from holding the views, so they can be released
    // while the activity object lives on.
    target.imgPodcastPlayBack = null;
    target.imgPodcastPlayMore = null;
    target.tvPodcastPlayTitle = null;
    target.imgPodcastPlayImg = null;
    target.imgPodcastPlaySpeed = null;
    target.tvPodcastPlaySpeed = null;
    target.tvPodcastPlayTimeLeft = null;
    target.seekPodcastPlayTitleProgress = null;
    target.tvPodcastPlayTimeEnd = null;
    target.tvPodcastPlayList = null;
    target.imgPodcastPlayLast = null;
    target.imgPodcastPlayPlay = null;
    target.imgPodcastPlayNext = null;
    target.tvPodcastPlayTiming = null;
    target.imgPodcastPlayChannelName = null;
    target.tvPodcastPlayChannelName = null;
    target.tvPodcastPlayChannelNum = null;
    target.tvPodcastPlayChannelSubscribe = null;
    target.rcyPodcastPlayChannelLike = null;
    target.tvPodcastPlayChannelMore = null;
    target.recyclerView = null;
    target.editPodcastPlayMessage = null;
    target.tv_message_num = null;
    target.root_view = null;

    // Each listener captures target, so a view that outlived unbind would otherwise keep the
    // activity reachable and still forward clicks to it.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    imgSpeedView.setOnClickListener(null);
    imgSpeedView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    listView.setOnClickListener(null);
    listView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    playView.setOnClickListener(null);
    playView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    timingView.setOnClickListener(null);
    timingView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    channelMoreView.setOnClickListener(null);
    channelMoreView = null;

    // Setting target to null is what makes the next unbind call throw.
    this.target = null;
  }
}
