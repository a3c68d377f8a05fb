/*
 * Binds the multi_news_onlytext_exa row. Its RelativeLayout root holds a title, a time, an origin
 * text, a separator view, a comment icon and a second ImageView, imgTgZt. inflate builds the tree
 * and hands the root to bind. bind searches the six ids in order: commentimg, img_tg_zt,
 * origintext, seperateline, timetext, titletext. The constructor only runs once every search has
 * returned a view. Any gap raises an exception naming the first absent id.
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

public final class MultiNewsOnlytextExaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private MultiNewsOnlytextExaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimg, @NonNull ImageView imgTgZt, @NonNull TextView origintext,
      @NonNull View seperateline, @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.imgTgZt = imgTgZt;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnlytextExaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnlytextExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so that the View returned is this row's root; the requested attach,
    // if any, is done by addView before binding.
    View root = inflater.inflate(R.layout.multi_news_onlytext_exa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnlytextExaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the absent id past the block.
    // If only titletext is missing, the five earlier lookups succeed and the last one breaks with
    // id equal to R.id.titletext.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img_tg_zt;
      ImageView imgTgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgTgZt == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      // seperateline is taken as a plain View, so any view class with that id satisfies the
      // lookup.
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot; a differently typed root throws
      // ClassCastException rather than the missing-view exception.
      return new MultiNewsOnlytextExaBinding((RelativeLayout) rootView, commentimg, imgTgZt,
          origintext, seperateline, timetext, titletext);
    }
    // The failure path is only reachable through a break, and the message carries the resolved
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
