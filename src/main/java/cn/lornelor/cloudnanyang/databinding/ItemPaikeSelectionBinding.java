/*
 * Wraps the item_paike_selection layout, exposing six child views of a LinearLayout root: a
 * RoundAngleImageView, an AvatarImageView, an ImageView and three TextViews. Callers get an
 * instance either from inflate, which builds a fresh tree and may attach it to a parent, or from
 * bind on a tree already inflated elsewhere. Both paths end in the same checked lookups. The
 * private constructor only stores what bind found, so every public field is non-null once an
 * instance exists.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemPaikeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgItemConver;

  @NonNull
  public final AvatarImageView imgPaikeSelectionPic;

  @NonNull
  public final ImageView imgPaikeSelectionVideo;

  @NonNull
  public final TextView tvPaikeSelectionName;

  @NonNull
  public final TextView tvPaikeSelectionTime;

  @NonNull
  public final TextView tvPaikeSelectionTitle;

  /**
   * Reachable only from bind, after each view has passed its null check.
   */
  private ItemPaikeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgItemConver, @NonNull AvatarImageView imgPaikeSelectionPic,
      @NonNull ImageView imgPaikeSelectionVideo, @NonNull TextView tvPaikeSelectionName,
      @NonNull TextView tvPaikeSelectionTime, @NonNull TextView tvPaikeSelectionTitle) {
    this.rootView = rootView;
    this.imgItemConver = imgItemConver;
    this.imgPaikeSelectionPic = imgPaikeSelectionPic;
    this.imgPaikeSelectionVideo = imgPaikeSelectionVideo;
    this.tvPaikeSelectionName = tvPaikeSelectionName;
    this.tvPaikeSelectionTime = tvPaikeSelectionTime;
    this.tvPaikeSelectionTitle = tvPaikeSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; the binding adds no view of its own.
    return rootView;
  }

  @NonNull
  public static ItemPaikeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaikeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; attaching is left to the
    // next step, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_paike_selection, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaikeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. For a tree missing both img_paike_selection_video and
    // tv_paike_selection_title, the block exits at the video image, so the error names only that
    // id.
    missingId: {
      id = R.id.img_item_conver;
      RoundAngleImageView imgItemConver = ViewBindings.findChildViewById(rootView, id);
      if (imgItemConver == null) {
        break missingId;
      }

      id = R.id.img_paike_selection_pic;
      // The declared custom view types must match the classes placed in the layout, because the
      // result of findChildViewById is cast on assignment.
      AvatarImageView imgPaikeSelectionPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPaikeSelectionPic == null) {
        break missingId;
      }

      id = R.id.img_paike_selection_video;
      ImageView imgPaikeSelectionVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPaikeSelectionVideo == null) {
        break missingId;
      }

      id = R.id.tv_paike_selection_name;
      TextView tvPaikeSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaikeSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_paike_selection_time;
      TextView tvPaikeSelectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaikeSelectionTime == null) {
        break missingId;
      }

      id = R.id.tv_paike_selection_title;
      TextView tvPaikeSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaikeSelectionTitle == null) {
        break missingId;
      }

      // The cast makes a LinearLayout layout root a precondition.
      return new ItemPaikeSelectionBinding((LinearLayout) rootView, imgItemConver,
          imgPaikeSelectionPic, imgPaikeSelectionVideo, tvPaikeSelectionName, tvPaikeSelectionTime,
          tvPaikeSelectionTitle);
    }
    // The id left in id when the block exits is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
