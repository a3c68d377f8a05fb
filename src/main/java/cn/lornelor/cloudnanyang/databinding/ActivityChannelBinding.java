/*
 * Binds the channel layout: a LinearLayout root holding a FrameLayout, a TitleLayout and an
 * included section. The included section is wrapped in its own IncludeNoDataBinding rather than
 * exposed as a raw view. inflate builds the tree and delegates to bind. bind resolves the three
 * children in order and throws with the resource name of the first ID that is not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * Holds a nested binding, not a view. bind builds it from the child found under
   * R.id.view_no_data.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private ActivityChannelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull TitleLayout titlebar, @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.frame = frame;
    this.titlebar = titlebar;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root. Attaching, when
    // requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // Looked up as a plain View because only its presence is checked here. The typed handling is
      // left to IncludeNoDataBinding.bind on the next step, and this method does not catch any
      // exception from that call.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityChannelBinding((LinearLayout) rootView, frame, titlebar,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
