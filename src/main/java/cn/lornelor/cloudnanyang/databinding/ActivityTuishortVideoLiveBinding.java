/*
 * Gives typed access to the activity_tuishort_video_live layout: a ConstraintLayout root holding a
 * back button, a fullscreen image, a title label and a TUIVideoRenderView. The inflate overloads
 * inflate the layout and always pass the result to bind, which can also be called on an existing
 * view. bind checks the four children in declaration order and returns a binding only when none is
 * missing.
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

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

public final class ActivityTuishortVideoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBackPlay;

  @NonNull
  public final ImageView ivTuiFullscreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TUIVideoRenderView txcVvLive;

  private ActivityTuishortVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBackPlay, @NonNull ImageView ivTuiFullscreen,
      @NonNull TextView tvTitle, @NonNull TUIVideoRenderView txcVvLive) {
    this.rootView = rootView;
    this.ibBackPlay = ibBackPlay;
    this.ivTuiFullscreen = ivTuiFullscreen;
    this.tvTitle = tvTitle;
    this.txcVvLive = txcVvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuishortVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuishortVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching goes through addView instead, so
    // bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tuishort_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuishortVideoLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.ib_back_play;
      ImageButton ibBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.iv_tui_fullscreen;
      ImageView ivTuiFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTuiFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txc_vv_live;
      TUIVideoRenderView txcVvLive = ViewBindings.findChildViewById(rootView, id);
      if (txcVvLive == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ActivityTuishortVideoLiveBinding((ConstraintLayout) rootView, ibBackPlay,
          ivTuiFullscreen, tvTitle, txcVvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
