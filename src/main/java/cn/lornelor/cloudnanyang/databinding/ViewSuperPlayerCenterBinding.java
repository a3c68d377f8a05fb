/*
 * Holds typed references to the eleven views of the view_super_player_center layout under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up each view by ID
 * in a fixed order and builds the object only when all eleven are found. The first lookup that
 * returns null stops the search and raises a NullPointerException naming that ID, so a returned
 * binding never holds a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewSuperPlayerCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getureTvProgressTime;

  @NonNull
  public final ImageView ivCenterPlay;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView operationBg;

  @NonNull
  public final LinearLayout operationProgress;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final FrameLayout operationVolumeBrightness;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final LinearLayout videoLoading;

  @NonNull
  public final LinearLayout viewCenterControl;

  @NonNull
  public final LinearLayout viewTipControl;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ViewSuperPlayerCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getureTvProgressTime, @NonNull ImageView ivCenterPlay,
      @NonNull ImageView ivProgress, @NonNull ImageView operationBg,
      @NonNull LinearLayout operationProgress, @NonNull TextView operationTv,
      @NonNull FrameLayout operationVolumeBrightness, @NonNull TextView tvContinue,
      @NonNull LinearLayout videoLoading, @NonNull LinearLayout viewCenterControl,
      @NonNull LinearLayout viewTipControl) {
    this.rootView = rootView;
    this.getureTvProgressTime = getureTvProgressTime;
    this.ivCenterPlay = ivCenterPlay;
    this.ivProgress = ivProgress;
    this.operationBg = operationBg;
    this.operationProgress = operationProgress;
    this.operationTv = operationTv;
    this.operationVolumeBrightness = operationVolumeBrightness;
    this.tvContinue = tvContinue;
    this.videoLoading = videoLoading;
    this.viewCenterControl = viewCenterControl;
    this.viewTipControl = viewTipControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from it. Attaching is then done by hand, so the value handed to bind is the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_super_player_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerCenterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor, so reaching the return means every view was found.
    missingId: {
      id = R.id.geture_tv_progress_time;
      TextView getureTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (getureTvProgressTime == null) {
        break missingId;
      }

      id = R.id.iv_center_play;
      ImageView ivCenterPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPlay == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.operation_bg;
      ImageView operationBg = ViewBindings.findChildViewById(rootView, id);
      if (operationBg == null) {
        break missingId;
      }

      id = R.id.operation_progress;
      LinearLayout operationProgress = ViewBindings.findChildViewById(rootView, id);
      if (operationProgress == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationTv = ViewBindings.findChildViewById(rootView, id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.operation_volume_brightness;
      FrameLayout operationVolumeBrightness = ViewBindings.findChildViewById(rootView, id);
      if (operationVolumeBrightness == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.video_loading;
      LinearLayout videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.view_center_control;
      LinearLayout viewCenterControl = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterControl == null) {
        break missingId;
      }

      id = R.id.view_tip_control;
      LinearLayout viewTipControl = ViewBindings.findChildViewById(rootView, id);
      if (viewTipControl == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout with another root class fails here
      // with a ClassCastException.
      return new ViewSuperPlayerCenterBinding((RelativeLayout) rootView, getureTvProgressTime,
          ivCenterPlay, ivProgress, operationBg, operationProgress, operationTv,
          operationVolumeBrightness, tvContinue, videoLoading, viewCenterControl, viewTipControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
    // cn.lornelor.cloudnanyang:id/tv_continue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
