/*
 * Binds the tuiplayer_live_entrance_layer layout, a ConstraintLayout root holding a fullscreen
 * ImageView and a TextView for entering live. bind finds both children, image first, and either
 * builds the binding or throws naming the missing one. Both inflate overloads reach bind after
 * inflating without attaching through the inflater.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class TuiplayerLiveEntranceLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTuiFullscreen;

  @NonNull
  public final TextView tvClickToEnterLive;

  private TuiplayerLiveEntranceLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTuiFullscreen, @NonNull TextView tvClickToEnterLive) {
    this.rootView = rootView;
    this.ivTuiFullscreen = ivTuiFullscreen;
    this.tvClickToEnterLive = tvClickToEnterLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerLiveEntranceLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerLiveEntranceLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added with addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tuiplayer_live_entrance_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerLiveEntranceLayerBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If iv_tui_fullscreen is absent, the text view is never looked up, and the exception names
      // only the image id.
      ImageView ivTuiFullscreen = ViewBindings.findChildViewById(rootView, R.id.iv_tui_fullscreen);
      if (ivTuiFullscreen == null) {
        id = R.id.iv_tui_fullscreen;
        break missingId;
      }

      TextView tvClickToEnterLive = ViewBindings.findChildViewById(rootView, R.id.tv_click_to_enter_live);
      if (tvClickToEnterLive == null) {
        id = R.id.tv_click_to_enter_live;
        break missingId;
      }

      // Both children are found here. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new TuiplayerLiveEntranceLayerBinding((ConstraintLayout) rootView, ivTuiFullscreen,
          tvClickToEnterLive);
    }
    // The numeric id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
