/*
 * Binds the header_podcast_channel layout and exposes three TextViews, an ImageView and a
 * MyHorRecyclerView held under a LinearLayout root. inflate builds the tree detached and calls
 * bind, which searches for the five children in a fixed order. The holder is built only when all
 * five are present. The first absent child stops the search and is reported through a
 * NullPointerException naming its id.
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
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderPodcastChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView act;

  @NonNull
  public final ImageView ivProgrammeList;

  @NonNull
  public final TextView jmd;

  /**
   * Typed as MyHorRecyclerView, so the view with this id must be of that class, or assigning the
   * lookup's result throws ClassCastException.
   */
  @NonNull
  public final MyHorRecyclerView rcyHeaderPodcastChannel;

  @NonNull
  public final TextView tvTitle;

  private HeaderPodcastChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView act,
      @NonNull ImageView ivProgrammeList, @NonNull TextView jmd,
      @NonNull MyHorRecyclerView rcyHeaderPodcastChannel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.act = act;
    this.ivProgrammeList = ivProgrammeList;
    this.jmd = jmd;
    this.rcyHeaderPodcastChannel = rcyHeaderPodcastChannel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added to it below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_podcast_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.act;
      TextView act = ViewBindings.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.iv_programme_list;
      ImageView ivProgrammeList = ViewBindings.findChildViewById(rootView, id);
      if (ivProgrammeList == null) {
        break missingId;
      }

      id = R.id.jmd;
      TextView jmd = ViewBindings.findChildViewById(rootView, id);
      if (jmd == null) {
        break missingId;
      }

      id = R.id.rcy_header_podcast_channel;
      MyHorRecyclerView rcyHeaderPodcastChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeaderPodcastChannel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      return new HeaderPodcastChannelBinding((LinearLayout) rootView, act, ivProgrammeList, jmd,
          rcyHeaderPodcastChannel, tvTitle);
    }
    // For example, with jmd absent the block breaks while id equals R.id.jmd, so the message names
    // jmd even if the recycler and title that come after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
