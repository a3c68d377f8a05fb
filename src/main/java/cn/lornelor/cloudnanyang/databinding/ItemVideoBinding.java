/*
 * Binds the item_video layout, whose root must be a RelativeLayout, to typed fields for its text
 * views, image views, an AvatarImageView, a RoundAngleImageView and a FrameLayout. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind looks up each child by id and throws with the resource name of the first one that is
 * missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * Holds only final references, so a binding always points at the views that bind found.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView praisenumtext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final FrameLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Private, and reached only through bind after every lookup has returned non-null.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentnumtext,
      @NonNull AvatarImageView iconimg, @NonNull ImageView img01, @NonNull ImageView img02,
      @NonNull ImageView img03, @NonNull TextView nametext, @NonNull TextView praisenumtext,
      @NonNull TextView titletext, @NonNull FrameLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentnumtext = commentnumtext;
    this.iconimg = iconimg;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.nametext = nametext;
    this.praisenumtext = praisenumtext;
    this.titletext = titletext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied, and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item's own root; if
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of item_video. No child is aliased to the root here, and the cast to
   * RelativeLayout happens only at the return, after all lookups.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      // Example: if commentnumtext and iconimg are found but img01 is not, id holds R.id.img01 at
      // the break and the message ends with id/img01. A view of the wrong class throws
      // ClassCastException at its assignment instead.
      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.praisenumtext;
      TextView praisenumtext = ViewBindings.findChildViewById(rootView, id);
      if (praisenumtext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.videofram;
      FrameLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all children have been found.
      return new ItemVideoBinding((RelativeLayout) rootView, commentnumtext, iconimg, img01, img02,
          img03, nametext, praisenumtext, titletext, videofram, videoimg);
    }
    // Turns the numeric id into its package:id/name form, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
