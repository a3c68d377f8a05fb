/*
 * Binds item_health_zjtj, which has the same CardView, FrameLayout, AvatarImageView and nametext
 * as item_health_yytj but has two TextViews, ys_name and ys_yy, in place of yy_name. The layout is
 * inflated detached, optionally added to the given parent, then passed to bind. bind resolves six
 * children in sequence and builds the binding from them and the RelativeLayout root. It throws as
 * soon as one ID is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemHealthZjtjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView ysName;

  /**
   * Last child looked up in bind, so its absence is reported only when every other child is
   * present.
   */
  @NonNull
  public final TextView ysYy;

  private ItemHealthZjtjBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout imageFrame, @NonNull AvatarImageView img, @NonNull TextView nametext,
      @NonNull RelativeLayout rlContent, @NonNull TextView ysName, @NonNull TextView ysYy) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageFrame = imageFrame;
    this.img = img;
    this.nametext = nametext;
    this.rlContent = rlContent;
    this.ysName = ysName;
    this.ysYy = ysYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthZjtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthZjtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_zjtj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthZjtjBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and the error path after the block relies on it to
    // name whichever view was missing.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      // Assigned from the root between the nametext and ys_name lookups; its position does not
      // change which missing view is reported.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.ys_name;
      TextView ysName = ViewBindings.findChildViewById(rootView, id);
      if (ysName == null) {
        break missingId;
      }

      id = R.id.ys_yy;
      // If a view with ID ys_yy exists but is not a TextView, this assignment throws
      // ClassCastException instead of the missing-view error.
      TextView ysYy = ViewBindings.findChildViewById(rootView, id);
      if (ysYy == null) {
        break missingId;
      }

      return new ItemHealthZjtjBinding((RelativeLayout) rootView, cardview, imageFrame, img,
          nametext, rlContent, ysName, ysYy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without ys_yy gives a message ending in package:id/ys_yy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
