/*
 * Binds the gzlayout_smaller layout, a LinearLayout root containing an image child and a text
 * child. The inflate overloads build the root and pass it to bind, which resolves each child by id
 * before constructing the binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class GzlayoutSmallerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gzaddimg;

  /**
   * This refers to the same object as rootView, because bind casts the root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout gzcontainer;

  @NonNull
  public final TextView gztext;

  private GzlayoutSmallerBinding(@NonNull LinearLayout rootView, @NonNull ImageView gzaddimg,
      @NonNull LinearLayout gzcontainer, @NonNull TextView gztext) {
    this.rootView = rootView;
    this.gzaddimg = gzaddimg;
    this.gzcontainer = gzcontainer;
    this.gztext = gztext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzlayoutSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzlayoutSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root. It is then added to
    // parent on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.gzlayout_smaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzlayoutSmallerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.gzaddimg;
      ImageView gzaddimg = ViewBindings.findChildViewById(rootView, id);
      if (gzaddimg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and this happens only
      // after gzaddimg has been resolved.
      LinearLayout gzcontainer = (LinearLayout) rootView;

      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, id);
      if (gztext == null) {
        break missingId;
      }

      return new GzlayoutSmallerBinding((LinearLayout) rootView, gzaddimg, gzcontainer, gztext);
    }
    // id holds the lookup that failed, rendered as package:id/entry, for example ending in
    // :id/gzaddimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
