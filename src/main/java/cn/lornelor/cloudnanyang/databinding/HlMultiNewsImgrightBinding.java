/*
 * Wraps the inflated hl_multi_news_imgright layout: a LinearLayout root, one RoundAngleImageView,
 * three TextViews, an ImageView and a nested LinearLayout, each held in a final field. Control
 * always runs from either inflate overload into bind, and from bind into the private constructor,
 * so every instance has all six views resolved. A required id that cannot be found stops
 * construction with a NullPointerException carrying that id's resource name.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class HlMultiNewsImgrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  /**
   * A LinearLayout container rather than a leaf view, so children can be added to or read from it
   * through this reference.
   */
  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private HlMultiNewsImgrightBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull RoundAngleImageView img, @NonNull TextView origintext,
      @NonNull LinearLayout stamplayout, @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.origintext = origintext;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes get no LayoutParams from a parent, and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static HlMultiNewsImgrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNewsImgrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the LayoutParams while
    // the inflater still returns the item root itself.
    View root = inflater.inflate(R.layout.hl_multi_news_imgright, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNewsImgrightBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // The order of the checks below decides which id is reported when several are missing: with
    // both origintext and titletext absent, the message names origintext because it is checked
    // first.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new HlMultiNewsImgrightBinding((LinearLayout) rootView, commentimg, img, origintext,
          stamplayout, timetext, titletext);
    }
    // id still holds the last id assigned before the break, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
