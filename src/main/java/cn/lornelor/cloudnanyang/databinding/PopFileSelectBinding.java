/*
 * Binds the file-select pop-up layout: a LinearLayout root with text views for close, image and
 * video choices. inflate builds the tree and always hands it to bind. bind looks up the three text
 * views by id and reuses the root itself as the root field. A missing child raises
 * NullPointerException naming its id.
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

public final class PopFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closetext;

  @NonNull
  public final TextView imagetext;

  /**
   * root and the private rootView are the same LinearLayout, since bind casts the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView videotext;

  private PopFileSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView closetext,
      @NonNull TextView imagetext, @NonNull LinearLayout root, @NonNull TextView videotext) {
    this.rootView = rootView;
    this.closetext = closetext;
    this.imagetext = imagetext;
    this.root = root;
    this.videotext = videotext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root stays detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.pop_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order is closetext, imagetext, then videotext. If imagetext is missing, id is R.id.imagetext
    // at the break and videotext is never searched.
    missingId: {
      id = R.id.closetext;
      TextView closetext = ViewBindings.findChildViewById(rootView, id);
      if (closetext == null) {
        break missingId;
      }

      id = R.id.imagetext;
      TextView imagetext = ViewBindings.findChildViewById(rootView, id);
      if (imagetext == null) {
        break missingId;
      }

      // This cast runs mid-sequence, so a non-LinearLayout root throws ClassCastException only
      // after closetext and imagetext were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.videotext;
      TextView videotext = ViewBindings.findChildViewById(rootView, id);
      if (videotext == null) {
        break missingId;
      }

      return new PopFileSelectBinding((LinearLayout) rootView, closetext, imagetext, root, videotext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
