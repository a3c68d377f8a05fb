/*
 * Wraps the sonfragmentitem01_layout layout: bind looks up two TextViews, backimg and nametext,
 * under a RelativeLayout root and keeps them in final fields, and both inflate overloads end in
 * bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class Sonfragmentitem01LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from findChildViewById as a TextView, so the view with id backimg must be a TextView
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView backimg;

  @NonNull
  public final TextView nametext;

  private Sonfragmentitem01LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backimg, @NonNull TextView nametext) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.nametext = nametext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sonfragmentitem01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sonfragmentitem01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards means the root handed to bind is always the
    // inflated view itself, never the parent.
    View root = inflater.inflate(R.layout.sonfragmentitem01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sonfragmentitem01LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // Lookups run in field order, so a tree missing both children reports backimg.
    missingId: {
      TextView backimg = ViewBindings.findChildViewById(rootView, R.id.backimg);
      if (backimg == null) {
        id = R.id.backimg;
        break missingId;
      }

      TextView nametext = ViewBindings.findChildViewById(rootView, R.id.nametext);
      if (nametext == null) {
        id = R.id.nametext;
        break missingId;
      }

      return new Sonfragmentitem01LayoutBinding((RelativeLayout) rootView, backimg, nametext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
