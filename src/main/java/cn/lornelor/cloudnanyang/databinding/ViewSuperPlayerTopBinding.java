/*
 * Binds the view_super_player_top layout, whose RelativeLayout root is exposed both through
 * getRoot and as the rlTop field, next to a back image and a video name text. Both inflate methods
 * funnel into bind, which checks the two child IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewSuperPlayerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvVideoName;

  private ViewSuperPlayerTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rlTop = rlTop;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPlayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so a null parent works as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_super_player_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      // rlTop is not looked up because it is the same object as rootView, so it needs no null
      // check and can never be the ID reported as missing.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // rootView and rlTop end up as the same reference, so both getRoot and rlTop return the
      // root.
      return new ViewSuperPlayerTopBinding((RelativeLayout) rootView, backimg, rlTop, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
