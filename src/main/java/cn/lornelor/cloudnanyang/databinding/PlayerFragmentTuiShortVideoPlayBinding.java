/*
 * Binds the player_fragment_tui_short_video_play layout. Its ConstraintLayout root holds a
 * FrameLayout, a back ImageButton, a SwipeRefreshLayout, a TUIShortVideoView from the Tencent TUI
 * player library and a title TextView. Inflation hands the root to bind, which resolves the five
 * children in field order. It stores them in final fields, or throws for the first one absent.
 * getRoot returns the ConstraintLayout for the caller to display.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

public final class PlayerFragmentTuiShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSettingContainer;

  @NonNull
  public final ImageButton ibBackPlay;

  @NonNull
  public final SwipeRefreshLayout splTuiRefresh;

  /**
   * The field type is TUIShortVideoView, so the view under super_short_video_view_play_fragment
   * must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TUIShortVideoView superShortVideoViewPlayFragment;

  @NonNull
  public final TextView tvTitle;

  private PlayerFragmentTuiShortVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSettingContainer, @NonNull ImageButton ibBackPlay,
      @NonNull SwipeRefreshLayout splTuiRefresh,
      @NonNull TUIShortVideoView superShortVideoViewPlayFragment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSettingContainer = flSettingContainer;
    this.ibBackPlay = ibBackPlay;
    this.splTuiRefresh = splTuiRefresh;
    this.superShortVideoViewPlayFragment = superShortVideoViewPlayFragment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentTuiShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentTuiShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fragment_tui_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentTuiShortVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of checks is fl_setting_container, ib_back_play, spl_tui_refresh,
    // super_short_video_view_play_fragment, then tv_title. If both the refresh layout and the
    // title are missing, only spl_tui_refresh appears in the message, since the first break ends
    // the search.
    missingId: {
      id = R.id.fl_setting_container;
      FrameLayout flSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSettingContainer == null) {
        break missingId;
      }

      id = R.id.ib_back_play;
      ImageButton ibBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.spl_tui_refresh;
      SwipeRefreshLayout splTuiRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splTuiRefresh == null) {
        break missingId;
      }

      id = R.id.super_short_video_view_play_fragment;
      TUIShortVideoView superShortVideoViewPlayFragment = ViewBindings.findChildViewById(rootView, id);
      if (superShortVideoViewPlayFragment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five references are non-null here; the cast of the root to ConstraintLayout matches
      // getRoot and fails with a ClassCastException if the layout has another root class.
      return new PlayerFragmentTuiShortVideoPlayBinding((ConstraintLayout) rootView,
          flSettingContainer, ibBackPlay, splTuiRefresh, superShortVideoViewPlayFragment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
