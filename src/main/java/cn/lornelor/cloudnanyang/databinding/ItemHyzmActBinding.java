/*
 * Binds a list item whose LinearLayout root holds one image and two texts, a title and a state.
 * inflate creates the layout and passes the root to bind, or bind is called on a view already
 * made. bind finds the three children by id, throws naming the first one that is absent, and
 * otherwise builds an instance whose fields all point at views inside getRoot().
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

public final class ItemHyzmActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemVotingImg;

  @NonNull
  public final TextView tvItemVotingState;

  @NonNull
  public final TextView tvItemVotingTitle;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ItemHyzmActBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemVotingImg,
      @NonNull TextView tvItemVotingState, @NonNull TextView tvItemVotingTitle) {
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
  public static ItemHyzmActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHyzmActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root is returned, then attaches by hand if asked; the parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.item_hyzm_act, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHyzmActBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups run in this order and id tracks the current one, so a break leaves id on the absent
    // view; with the image and state found but no title, the message names tv_item_voting_title.
    missingId: {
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

      // The root is cast only here, after all three lookups, so a wrong root type shows as
      // ClassCastException only once every child is found.
      return new ItemHyzmActBinding((LinearLayout) rootView, imgItemVotingImg, tvItemVotingState,
          tvItemVotingTitle);
    }
    // Turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
