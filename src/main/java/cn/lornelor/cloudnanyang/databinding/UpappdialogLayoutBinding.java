/*
 * Gives typed access to the seven child views of the upappdialog_layout layout and to its
 * RelativeLayout root. inflate builds the tree and hands the root to bind. bind looks up each
 * child in declaration order and creates an instance only when all of them exist. Otherwise it
 * throws, naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Instances come only from bind, so all seven public fields are non-null for the object's
 * lifetime.
 */
public final class UpappdialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRestart1;

  @NonNull
  public final TextView btnRestart2;

  @NonNull
  public final TextView fengexian;

  @NonNull
  public final TextView fengexian1;

  @NonNull
  public final TextView jindu;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvOne;

  private UpappdialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRestart1,
      @NonNull TextView btnRestart2, @NonNull TextView fengexian, @NonNull TextView fengexian1,
      @NonNull TextView jindu, @NonNull ProgressBar progressbar, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.btnRestart1 = btnRestart1;
    this.btnRestart2 = btnRestart2;
    this.fengexian = fengexian;
    this.fengexian1 = fengexian1;
    this.jindu = jindu;
    this.progressbar = progressbar;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpappdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpappdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upappdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first missing view. For example, if the layout lacks fengexian1 and
   * tvOne, the exception names fengexian1 and tvOne is never searched.
   */
  @NonNull
  public static UpappdialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnRestart1;
      TextView btnRestart1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart1 == null) {
        break missingId;
      }

      id = R.id.btnRestart2;
      TextView btnRestart2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart2 == null) {
        break missingId;
      }

      id = R.id.fengexian;
      TextView fengexian = ViewBindings.findChildViewById(rootView, id);
      if (fengexian == null) {
        break missingId;
      }

      id = R.id.fengexian1;
      TextView fengexian1 = ViewBindings.findChildViewById(rootView, id);
      if (fengexian1 == null) {
        break missingId;
      }

      id = R.id.jindu;
      TextView jindu = ViewBindings.findChildViewById(rootView, id);
      if (jindu == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new UpappdialogLayoutBinding((RelativeLayout) rootView, btnRestart1, btnRestart2,
          fengexian, fengexian1, jindu, progressbar, tvOne);
    }
    // id still holds the value from the failed lookup, so its resource name identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
