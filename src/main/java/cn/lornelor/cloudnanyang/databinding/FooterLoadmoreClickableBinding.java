/*
 * Binds the footer_loadmore_clickable layout, a FrameLayout root holding a ProgressBar and a
 * TextView. inflate builds the tree and delegates to bind, which looks up progressbar and then
 * text by id and constructs the binding only when both are present. A missing child ends in a
 * NullPointerException naming that id; a root that is not a FrameLayout ends in a
 * ClassCastException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FooterLoadmoreClickableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, and bind supplies only views it has found to be non-null.
   */
  private FooterLoadmoreClickableBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadmoreClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default LayoutParams, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadmoreClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_loadmore_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadmoreClickableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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

      return new FooterLoadmoreClickableBinding((FrameLayout) rootView, progressbar, text);
    }
    // For example, a layout that has the ProgressBar but no text view reaches here with id set to
    // R.id.text, and the message ends with id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
