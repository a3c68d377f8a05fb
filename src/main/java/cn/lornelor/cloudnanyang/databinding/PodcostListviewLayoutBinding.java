/*
 * Holds typed references to a row layout rooted in a LinearLayout: two image views and two text
 * views. inflate builds the view tree from R.layout.podcost_listview_layout and passes it to bind.
 * bind looks up each child by id in a fixed order and builds the immutable holder only when all
 * four are found. A missing child stops the search there and raises NullPointerException carrying
 * that id's resource name.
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

public final class PodcostListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterSon;

  @NonNull
  public final ImageView podcastImageview;

  @NonNull
  public final TextView podcastTime;

  @NonNull
  public final TextView podcastTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private PodcostListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterSon, @NonNull ImageView podcastImageview,
      @NonNull TextView podcastTime, @NonNull TextView podcastTitle) {
    this.rootView = rootView;
    this.enterSon = enterSon;
    this.podcastImageview = podcastImageview;
    this.podcastTime = podcastTime;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcostListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a root with no parent, so no parent-derived layout params are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcostListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcost_listview_layout, parent, false);
    // If attachToParent is true and parent is null, this call fails; callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcostListviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run enter_son, podcast_imageview, podcast_time, podcast_title. If podcast_time is
    // missing, the break leaves id equal to R.id.podcast_time, so the message names it and
    // podcast_title is never searched.
    missingId: {
      id = R.id.enter_son;
      ImageView enterSon = ViewBindings.findChildViewById(rootView, id);
      if (enterSon == null) {
        break missingId;
      }

      id = R.id.podcast_imageview;
      ImageView podcastImageview = ViewBindings.findChildViewById(rootView, id);
      if (podcastImageview == null) {
        break missingId;
      }

      id = R.id.podcast_time;
      TextView podcastTime = ViewBindings.findChildViewById(rootView, id);
      if (podcastTime == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout; this
      // happens only after all four children were found.
      return new PodcostListviewLayoutBinding((LinearLayout) rootView, enterSon, podcastImageview,
          podcastTime, podcastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
