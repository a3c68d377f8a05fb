/*
 * Binds the item_templete_hdw_big_169_photo layout, a LinearLayout root with one ImageView and two
 * TextViews, to typed fields. inflate always inflates with attachToRoot false, adds the root to
 * parent itself only on request, and then binds. bind checks the three views in order (image,
 * state, title) and stops at the first one missing, so a returned binding always has all four
 * fields non-null.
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

public final class ItemTempleteHdwBig169PhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemVotingImg;

  /**
   * Looked up second, so it is only searched for after the image has been found.
   */
  @NonNull
  public final TextView tvItemVotingState;

  @NonNull
  public final TextView tvItemVotingTitle;

  private ItemTempleteHdwBig169PhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemVotingImg, @NonNull TextView tvItemVotingState,
      @NonNull TextView tvItemVotingTitle) {
    this.rootView = rootView;
    this.imgItemVotingImg = imgItemVotingImg;
    this.tvItemVotingState = tvItemVotingState;
    this.tvItemVotingTitle = tvItemVotingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempleteHdwBig169PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempleteHdwBig169PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params to the inflated root, while attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.item_templete_hdw_big_169_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempleteHdwBig169PhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before searching, so the throw path after the block can name this view if it is
      // missing.
      id = R.id.img_item_voting_img;
      ImageView imgItemVotingImg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemVotingImg == null) {
        break missingId;
      }

      id = R.id.tv_item_voting_state;
      TextView tvItemVotingState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVotingState == null) {
        break missingId;
      }

      id = R.id.tv_item_voting_title;
      TextView tvItemVotingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVotingTitle == null) {
        break missingId;
      }

      return new ItemTempleteHdwBig169PhotoBinding((LinearLayout) rootView, imgItemVotingImg,
          tvItemVotingState, tvItemVotingTitle);
    }
    // Example: with the state view absent, the break leaves id at R.id.tv_item_voting_state, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
