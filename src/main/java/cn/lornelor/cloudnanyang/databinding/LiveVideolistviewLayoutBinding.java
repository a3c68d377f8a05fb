/*
 * Binds the live_videolistview_layout layout, rooted in a RelativeLayout, to a holder with the
 * imageLogo image view and the textTitle and textZubo text views. The inflate overloads create the
 * tree and pass it to bind. bind searches for the three ids in order and builds the holder only
 * when all are present; otherwise it throws with the first missing id's name.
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

public final class LiveVideolistviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZubo;

  private LiveVideolistviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textTitle, @NonNull TextView textZubo) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textTitle = textTitle;
    this.textZubo = textZubo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideolistviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideolistviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the explicit addView below decides attaching; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.live_videolistview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideolistviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor. For instance, if image_logo is found but
    // text_title is not, text_zubo is never searched and the message names text_title.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zubo;
      TextView textZubo = ViewBindings.findChildViewById(rootView, id);
      if (textZubo == null) {
        break missingId;
      }

      return new LiveVideolistviewLayoutBinding((RelativeLayout) rootView, imageLogo, textTitle,
          textZubo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
