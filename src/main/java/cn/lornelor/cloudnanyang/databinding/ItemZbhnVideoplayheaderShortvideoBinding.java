/*
 * Binds a layout whose root is a LinearLayout and which holds one RoundAngleImageView and one
 * TextView to typed final fields. inflate creates the view tree and passes it to bind, while bind
 * alone serves views that were inflated elsewhere. Every child is found once in bind, and the
 * fields are never reassigned after that.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemZbhnVideoplayheaderShortvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Holds the same object as rootView; bind casts the root view and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private ItemZbhnVideoplayheaderShortvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull LinearLayout root,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhnVideoplayheaderShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters, since attaching is always false
    // here and is handled separately below.
    View root = inflater.inflate(R.layout.item_zbhn_videoplayheader_shortvideo, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderShortvideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order img, then titletext; the first one that returns null leaves the
    // block with id pointing at it, so only that view is reported.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before titletext is
      // ever looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new ItemZbhnVideoplayheaderShortvideoBinding((LinearLayout) rootView, img, root,
          titletext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
