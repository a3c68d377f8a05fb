/*
 * Binds the player_activity_shortvideo layout, whose RelativeLayout root holds a single
 * FrameLayout under player_frame_layout. inflate builds the tree, and bind checks that one child,
 * then either returns the holder or throws with its ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PlayerActivityShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playerFrameLayout;

  private PlayerActivityShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playerFrameLayout) {
    this.rootView = rootView;
    this.playerFrameLayout = playerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload inflates a detached root, so layout params declared on it are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_activity_shortvideo, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityShortvideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With only one lookup, a break here always reports player_frame_layout.
    missingId: {
      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the
      // child lookup succeeds.
      return new PlayerActivityShortvideoBinding((RelativeLayout) rootView, playerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
