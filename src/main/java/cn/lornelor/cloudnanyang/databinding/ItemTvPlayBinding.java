/*
 * Inflates or wraps the item_tv_play layout and exposes a rounded image, three text views and a
 * plain View. inflate delegates to bind, which looks up img_tv_play, tv_tv_play_all,
 * tv_tv_play_time, tv_tv_play_title and view_tv_play_left in that order and throws naming the
 * first absent one. A binding is built only after all five are found, and getRoot then returns the
 * outer LinearLayout that bind was given.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * A view binding class for the layout file {@code item_tv_play.xml}
 */
public final class ItemTvPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgTvPlay;

  @NonNull
  public final TextView tvTvPlayAll;

  @NonNull
  public final TextView tvTvPlayTime;

  @NonNull
  public final TextView tvTvPlayTitle;

  /**
   * Held as View, so any view with this id satisfies bind regardless of its class.
   */
  @NonNull
  public final View viewTvPlayLeft;

  private ItemTvPlayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgTvPlay, @NonNull TextView tvTvPlayAll,
      @NonNull TextView tvTvPlayTime, @NonNull TextView tvTvPlayTitle,
      @NonNull View viewTvPlayLeft) {
    this.rootView = rootView;
    this.imgTvPlay = imgTvPlay;
    this.tvTvPlayAll = tvTvPlayAll;
    this.tvTvPlayTime = tvTvPlayTime;
    this.tvTvPlayTitle = tvTvPlayTitle;
    this.viewTvPlayLeft = viewTvPlayLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated layout root, not parent; that is
    // the view bind checks and stores.
    View root = inflater.inflate(R.layout.item_tv_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tv_play;
      RoundAngleImageView imgTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgTvPlay == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_all;
      TextView tvTvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_time;
      TextView tvTvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_title;
      TextView tvTvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPlayTitle == null) {
        break missingId;
      }

      id = R.id.view_tv_play_left;
      View viewTvPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTvPlayLeft == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout passes all five lookups and
      // then throws ClassCastException.
      return new ItemTvPlayBinding((LinearLayout) rootView, imgTvPlay, tvTvPlayAll, tvTvPlayTime,
          tvTvPlayTitle, viewTvPlayLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, taken from the last value
    // assigned to id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
