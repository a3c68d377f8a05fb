/*
 * Gives typed access to the multi_newsdx_video layout: a title TextView, a FrameLayout and a
 * RoundAngleImageView inside a LinearLayout root. inflate creates the layout and passes its root
 * to bind. bind casts the root first, then looks up titletext, videofram and videoimg in that
 * order, and throws on the first one absent. When all are found, bind builds the binding, with
 * root and getRoot returning the same view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiNewsdxVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final FrameLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  private MultiNewsdxVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView titletext, @NonNull FrameLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.root = root;
    this.titletext = titletext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsdxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsdxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. The view is added only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_newsdx_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsdxVideoBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a LinearLayout throws
    // ClassCastException before any child is searched for.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, with videofram absent the message names videofram, even if videoimg is absent too.
    missingId: {
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.videofram;
      // The lookup's result type comes from this variable. A view with this id that is not a
      // FrameLayout makes the assignment throw ClassCastException.
      FrameLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      return new MultiNewsdxVideoBinding((LinearLayout) rootView, root, titletext, videofram,
          videoimg);
    }
    // Runs only after a break. It resolves the absent id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
