/*
 * Binds the activity_big_video layout, a RelativeLayout root holding a single MyYSNYVideo view, so
 * callers get the video view as a typed field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ActivityBigVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyYSNYVideo videoview;

  private ActivityBigVideoBinding(@NonNull RelativeLayout rootView, @NonNull MyYSNYVideo videoview) {
    this.rootView = rootView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigVideoBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit: if videoview is absent, id
    // still holds its id, and the code after the block reports that id by resource name.
    missingId: {
      id = R.id.videoview;
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new ActivityBigVideoBinding((RelativeLayout) rootView, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
