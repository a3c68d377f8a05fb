/*
 * Binds the item_wzlive layout: a title text, a FrameLayout and a rounded image under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind finds each child by id
 * in order and wraps them in a holder with final fields. When a child is missing, no holder is
 * returned and the exception names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemWzliveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titletext;

  /**
   * Typed as FrameLayout, so callers can add views into it or change its children.
   */
  @NonNull
  public final FrameLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  private ItemWzliveBinding(@NonNull RelativeLayout rootView, @NonNull TextView titletext,
      @NonNull FrameLayout videofram, @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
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
  public static ItemWzliveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so bind always works on the layout root. The conditional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wzlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzliveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookup order is title, frame, image; a break leaves id at the first one missing and skips
    // the rest.
    missingId: {
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.videofram;
      // The type comes from the declared variable, so a view with this id that is not a
      // FrameLayout throws ClassCastException rather than being reported as missing.
      FrameLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemWzliveBinding((RelativeLayout) rootView, titletext, videofram, videoimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
