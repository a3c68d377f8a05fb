/*
 * Binds the item_wz layout: a status text, a title text and an image under a RelativeLayout root.
 * inflate creates the tree and calls bind. bind casts the root, then finds each child by id in
 * order and builds a holder with final fields. The public root field is the same object that
 * getRoot() returns. The first missing child is reported by name in an exception.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemWzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView, giving public field access to the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView videoimg;

  private ItemWzBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView statustext, @NonNull TextView titletext, @NonNull ImageView videoimg) {
    this.rootView = rootView;
    this.root = root;
    this.statustext = statustext;
    this.titletext = titletext;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives layout params but leaves attaching to the addView
    // below. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check runs.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // videoimg is checked last, so it is reported only when statustext and titletext were both
      // found.
      id = R.id.videoimg;
      ImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The same root object fills both the rootView and root parameters.
      return new ItemWzBinding((RelativeLayout) rootView, root, statustext, titletext, videoimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
