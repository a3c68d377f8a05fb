/*
 * Binds the multi_news_3imgcenter layout, a LinearLayout with three image views and several text
 * views, to eight typed child fields. Either inflate creates the tree and passes it to bind. bind
 * finds each child by id and constructs the binding only when all eight exist. If one is missing
 * it throws with the first missing id's resource name. Callers index the three images through the
 * separate fields img1 to img3.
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

public final class MultiNews3imgcenterBinding implements ViewBinding {
  /**
   * The top LinearLayout, exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * The first of three image fields. Each one is looked up by its own id, so all three must exist
   * in the layout.
   */
  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  /**
   * Private constructor used only by bind, which guarantees all eight children are non-null.
   */
  private MultiNews3imgcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull RoundAngleImageView img1, @NonNull RoundAngleImageView img2,
      @NonNull RoundAngleImageView img3, @NonNull TextView origintext, @NonNull View seperateline,
      @NonNull TextView timetext, @NonNull TextView titletext) {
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
  public static MultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. addView below attaches when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_news_3imgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews3imgcenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id keeps the last id tried, so only the first missing child is reported. For example, a
    // layout lacking img2 and img3 reports img2.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when bind gets a view that is not a LinearLayout. This
      // is checked only after all eight children were found.
      return new MultiNews3imgcenterBinding((LinearLayout) rootView, commentimg, img1, img2, img3,
          origintext, seperateline, timetext, titletext);
    }
    // The exception message ends with the package:id/entry name that getResourceName returns for
    // the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
