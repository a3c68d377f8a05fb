/*
 * Binds footer_loadmore_pull: a FrameLayout root with an ImageView, a ProgressBar and a TextView.
 * bind checks emptybackgroundImg, progressbar and text in that order, stopping at the first absent
 * one and throwing a NullPointerException with its resource name. Only when all three exist does
 * it build the binding. inflate is a thin front end that creates the tree and passes it on.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FooterLoadmorePullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptybackgroundImg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private so that each field is known to be non-null; bind is its only
   * caller.
   */
  private FooterLoadmorePullBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptybackgroundImg, @NonNull ProgressBar progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.emptybackgroundImg = emptybackgroundImg;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadmorePullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadmorePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_loadmore_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadmorePullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned before every lookup, its value at a break always matches the view
    // that was null. If both progressbar and text are missing, progressbar is reported.
    missingId: {
      id = R.id.emptybackgroundImg;
      ImageView emptybackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (emptybackgroundImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FooterLoadmorePullBinding((FrameLayout) rootView, emptybackgroundImg, progressbar,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
