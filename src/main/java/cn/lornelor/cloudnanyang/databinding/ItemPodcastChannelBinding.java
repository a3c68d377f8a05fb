/*
 * Binds the channel item layout, a RelativeLayout holding logo, play and share images and an inner
 * logo container. inflate builds R.layout.item_podcast_channel and hands the root to bind. bind
 * looks up the four child views by id, takes the root itself as the fifth and passes all of them
 * to the private constructor. getRoot and the root field return the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root by name.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemPodcastChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.rlLogo = rlLogo;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item, not the parent, is returned, and the parent only supplies
    // layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way and
      // is cast instead. id stays at rl_logo, which is harmless because no lookup follows. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemPodcastChannelBinding((RelativeLayout) rootView, ivLogo, ivPlay, ivShare,
          rlLogo, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
