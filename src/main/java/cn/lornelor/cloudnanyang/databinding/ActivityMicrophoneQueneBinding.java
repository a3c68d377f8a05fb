/*
 * Gives typed, non-null access to the activity_microphone_quene layout: a back image, a title bar
 * and a RefreshRecylerView list under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind. bind finds the three children by id and builds the binding, or throws an
 * exception naming the first missing one.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMicrophoneQueneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, the type the cast in bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView rlv;

  private ActivityMicrophoneQueneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView rlv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicrophoneQueneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicrophoneQueneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root comes back itself, and a non-null parent only
    // provides layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_microphone_quene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicrophoneQueneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With three lookups in order, if iv_back and rlv were both missing, the message would name
    // iv_back only.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout root has that type; any other type throws a
      // ClassCastException here.
      return new ActivityMicrophoneQueneBinding((RelativeLayout) rootView, ivBack, rlTitle, rlv);
    }
    // id still holds the id that failed, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
