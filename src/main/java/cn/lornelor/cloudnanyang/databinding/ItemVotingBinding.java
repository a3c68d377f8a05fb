/*
 * Gives typed access to the item_voting layout: an image, a state text and a title text under a
 * LinearLayout root. Either inflate overload creates the views and then calls bind. bind checks
 * that each child exists in a fixed order before building the holder, and fails fast on the first
 * one absent. After construction the fields never change, so one holder stays tied to one view
 * tree.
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

public final class ItemVotingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemVotingImg;

  @NonNull
  public final TextView tvItemVotingState;

  @NonNull
  public final TextView tvItemVotingTitle;

  private ItemVotingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemVotingImg,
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
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the result's root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root for that
    // container without adding it. The addView below then attaches it only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the code after this block. id then holds the id
    // that was being searched, so the image is reported before the state or title text.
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

      // Casting rootView to LinearLayout assumes the inflated layout's root has that type;
      // otherwise this throws ClassCastException instead of the missing-view error.
      return new ItemVotingBinding((LinearLayout) rootView, imgItemVotingImg, tvItemVotingState,
          tvItemVotingTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name text so the message
    // shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
