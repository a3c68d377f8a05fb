/*
 * Binds the player_activity layout: an ImageView plus four RelativeLayout containers for the
 * parent, play view, title and toolbar areas. The inflate overloads create the views and pass the
 * root to bind. bind resolves the five children in field order and then wraps them, with the root,
 * in a holder of final fields. If any child is missing, bind throws instead of returning a partial
 * binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PlayerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityImgBuffer;

  @NonNull
  public final RelativeLayout activityRlParent;

  @NonNull
  public final RelativeLayout activityRlPlayView;

  @NonNull
  public final RelativeLayout activityRlTitle;

  @NonNull
  public final RelativeLayout activityRlToolbar;

  private PlayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityImgBuffer, @NonNull RelativeLayout activityRlParent,
      @NonNull RelativeLayout activityRlPlayView, @NonNull RelativeLayout activityRlTitle,
      @NonNull RelativeLayout activityRlToolbar) {
    this.rootView = rootView;
    this.activityImgBuffer = activityImgBuffer;
    this.activityRlParent = activityRlParent;
    this.activityRlPlayView = activityRlPlayView;
    this.activityRlTitle = activityRlTitle;
    this.activityRlToolbar = activityRlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and then adds the root itself, so the same bind
    // path runs whether or not the view is attached; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup so that, on a break, id names exactly the view that
    // failed. With activity_imgBuffer present and activity_rlParent absent, the exception reports
    // activity_rlParent and the later three are never searched.
    missingId: {
      id = R.id.activity_imgBuffer;
      ImageView activityImgBuffer = ViewBindings.findChildViewById(rootView, id);
      if (activityImgBuffer == null) {
        break missingId;
      }

      id = R.id.activity_rlParent;
      RelativeLayout activityRlParent = ViewBindings.findChildViewById(rootView, id);
      if (activityRlParent == null) {
        break missingId;
      }

      id = R.id.activity_rlPlayView;
      RelativeLayout activityRlPlayView = ViewBindings.findChildViewById(rootView, id);
      if (activityRlPlayView == null) {
        break missingId;
      }

      id = R.id.activity_rlTitle;
      RelativeLayout activityRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityRlTitle == null) {
        break missingId;
      }

      id = R.id.activity_rlToolbar;
      RelativeLayout activityRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityRlToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every @NonNull field is filled;
      // the root must be a RelativeLayout for this cast.
      return new PlayerActivityBinding((RelativeLayout) rootView, activityImgBuffer,
          activityRlParent, activityRlPlayView, activityRlTitle, activityRlToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
