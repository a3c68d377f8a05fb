/*
 * Binds the video_enc_resolution_item layout, a LinearLayout root holding one TextView, to typed
 * fields. The inflate overloads build the tree and pass its root to bind, which checks that the
 * one required child exists before building the holder.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class VideoEncResolutionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoEncResolution;

  private VideoEncResolutionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoEncResolution) {
    this.rootView = rootView;
    this.videoEncResolution = videoEncResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEncResolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEncResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; the parent only supplies
    // LayoutParams, and the attaching done by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.video_enc_resolution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEncResolutionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.video_enc_resolution;
      TextView videoEncResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoEncResolution == null) {
        break missingId;
      }

      return new VideoEncResolutionItemBinding((LinearLayout) rootView, videoEncResolution);
    }
    // Reached only when the single lookup returned null; id still holds that ID, so the message
    // names it in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
