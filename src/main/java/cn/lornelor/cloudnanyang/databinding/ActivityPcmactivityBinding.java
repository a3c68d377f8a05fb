/*
 * Binds activity_pcmactivity, a RelativeLayout root exposed both as getRoot and as the field main,
 * plus one required Button. inflate builds the tree and passes the root to bind, which looks up
 * only the button and throws naming its ID if it is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityPcmactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either are visible through both.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button start;

  private ActivityPcmactivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull Button start) {
    this.rootView = rootView;
    this.main = main;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; a requested
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pcmactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcmactivityBinding bind(@NonNull View rootView) {
    // The root layout doubles as "main"; only "start" has to be looked up.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so main comes from
      // this cast; it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ActivityPcmactivityBinding((RelativeLayout) rootView, main, start);
    }
    // Only the start lookup can break here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
