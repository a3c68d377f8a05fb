/*
 * Wraps the inflated hl_multi_news_onlytext layout, which has no image besides the commentimg
 * ImageView: a LinearLayout root plus three TextViews, a plain View and that ImageView. Either
 * inflate overload produces the root and passes it to bind. bind looks up the five ids and calls
 * the private constructor only when all of them are found, so a returned instance never holds a
 * null field. A missing id aborts construction with a NullPointerException naming it.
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

public final class HlMultiNewsOnlytextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView origintext;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private HlMultiNewsOnlytextBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull TextView origintext, @NonNull View seperateline, @NonNull TextView timetext,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlMultiNewsOnlytextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent-derived LayoutParams are set on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNewsOnlytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only below, so the value passed to bind
    // is always the item root and not the parent.
    View root = inflater.inflate(R.layout.hl_multi_news_onlytext, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNewsOnlytextBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // If origintext is found but seperateline is not, the break leaves id at R.id.seperateline, so
    // that name is reported.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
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

      // All five views exist at this point; the cast then requires the root to be a LinearLayout
      // or throws ClassCastException.
      return new HlMultiNewsOnlytextBinding((LinearLayout) rootView, commentimg, origintext,
          seperateline, timetext, titletext);
    }
    // The first unresolved id is turned into its full resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
