/*
 * Binds the yxw_multi_news_3imgcenter layout: a LinearLayout root with three RoundAngleImageViews,
 * a separator view and text fields. inflate builds the tree and passes it to bind. bind requires
 * all eight children, looked up by id in field order, before the private constructor stores them.
 * The first missing id ends the lookups with a NullPointerException that names it.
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

public final class YxwMultiNews3imgcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * img1, img2 and img3 are separate required views. bind fails if any one is missing, so a layout
   * with fewer images cannot use this binding.
   */
  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final TextView origintext;

  /**
   * Held as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private YxwMultiNews3imgcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img1,
      @NonNull RoundAngleImageView img2, @NonNull RoundAngleImageView img3,
      @NonNull TextView origintext, @NonNull View seperateline, @NonNull TextView timetext,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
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
  public static YxwMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself to bind. Attaching is done below, and a non-null parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.yxw_multi_news_3imgcenter, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwMultiNews3imgcenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      // The three image lookups run in order. If img2 is absent, img3 is never checked and the
      // error names img2.
      id = R.id.img1;
      RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundAngleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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

      // Reached only after all eight lookups succeed. The cast throws a ClassCastException unless
      // the root is a LinearLayout.
      return new YxwMultiNews3imgcenterBinding((LinearLayout) rootView, commentimg, img1, img2,
          img3, origintext, seperateline, timetext, titletext);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
