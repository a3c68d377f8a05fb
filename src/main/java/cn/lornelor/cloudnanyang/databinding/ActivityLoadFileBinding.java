/*
 * Gives typed access to six views of the activity_load_file layout: three MaterialButtons, two
 * TextViews and a ContentLoadingProgressBar. inflate creates the tree and passes its root to bind.
 * bind finds each view by id in a fixed order and throws, naming the first one that is missing, so
 * a returned binding has every view found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class ActivityLoadFileBinding implements ViewBinding {
  /**
   * The outermost view passed to bind. It must be a RelativeLayout, since bind casts it when
   * building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final MaterialButton pauseButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton resumeButton;

  @NonNull
  public final TextView status;

  private ActivityLoadFileBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView buttonLabel, @NonNull MaterialButton pauseButton,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialButton resumeButton,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.pauseButton = pauseButton;
    this.progressBar = progressBar;
    this.resumeButton = resumeButton;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching turned off so that bind receives the layout's own root. Attaching to
    // parent, which must then be non-null, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_load_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadFileBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the message names the missing
    // view. For example, if pause_button is absent, button and button_label are found first and
    // the message names pause_button.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.pause_button;
      MaterialButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resume_button;
      MaterialButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActivityLoadFileBinding((RelativeLayout) rootView, button, buttonLabel,
          pauseButton, progressBar, resumeButton, status);
    }
    // Turns the failed numeric id into its resource name for the NullPointerException thrown next.
    // Nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
