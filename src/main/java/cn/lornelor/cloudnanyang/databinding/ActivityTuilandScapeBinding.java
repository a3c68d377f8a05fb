/*
 * Gives typed access to the activity_tuiland_scape layout: a ConstraintLayout root with a back
 * button, a pause image, a progress time label, a TUIVideoRenderView and a VideoSeekBar. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind resolves the
 * five children in a fixed order and builds the binding only when every one exists. The first
 * absent id is turned into a NullPointerException that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.view.VideoSeekBar;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

public final class ActivityTuilandScapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so it and rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout clLandscapeContainer;

  @NonNull
  public final ImageButton ibBackPlay;

  @NonNull
  public final ImageView ivTuiPause;

  @NonNull
  public final TextView tvTuiProgressTime;

  @NonNull
  public final TUIVideoRenderView txcVvLandscape;

  @NonNull
  public final VideoSeekBar vsbTuiVideoProgress;

  private ActivityTuilandScapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLandscapeContainer, @NonNull ImageButton ibBackPlay,
      @NonNull ImageView ivTuiPause, @NonNull TextView tvTuiProgressTime,
      @NonNull TUIVideoRenderView txcVvLandscape, @NonNull VideoSeekBar vsbTuiVideoProgress) {
    this.rootView = rootView;
    this.clLandscapeContainer = clLandscapeContainer;
    this.ibBackPlay = ibBackPlay;
    this.ivTuiPause = ivTuiPause;
    this.tvTuiProgressTime = tvTuiProgressTime;
    this.txcVvLandscape = txcVvLandscape;
    this.vsbTuiVideoProgress = vsbTuiVideoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuiland_scape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuilandScapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast sits inside the block but before the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout clLandscapeContainer = (ConstraintLayout) rootView;

      id = R.id.ib_back_play;
      ImageButton ibBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.iv_tui_pause;
      ImageView ivTuiPause = ViewBindings.findChildViewById(rootView, id);
      if (ivTuiPause == null) {
        break missingId;
      }

      id = R.id.tv_tui_progress_time;
      TextView tvTuiProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiProgressTime == null) {
        break missingId;
      }

      id = R.id.txc_vv_landscape;
      TUIVideoRenderView txcVvLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txcVvLandscape == null) {
        break missingId;
      }

      id = R.id.vsb_tui_video_progress;
      VideoSeekBar vsbTuiVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (vsbTuiVideoProgress == null) {
        break missingId;
      }

      return new ActivityTuilandScapeBinding((ConstraintLayout) rootView, clLandscapeContainer,
          ibBackPlay, ivTuiPause, tvTuiProgressTime, txcVvLandscape, vsbTuiVideoProgress);
    }
    // For example, if the first four lookups succeed and vsb_tui_video_progress is absent, id
    // still holds that id here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
