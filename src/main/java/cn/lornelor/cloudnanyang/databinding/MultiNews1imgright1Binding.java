/*
 * Binds the multi_news_1imgright1 layout, a LinearLayout holding seven looked-up children, to
 * typed final fields. Either inflate builds the view tree and passes it to bind. bind finds every
 * child by id and constructs the binding only when all of them exist. Callers then read the fields
 * or getRoot instead of looking views up themselves.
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class MultiNews1imgright1Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind stores the exact view it was handed,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final View seperateline;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  /**
   * Private so that bind is the only way to build an instance, which ensures every field was found
   * and is non-null.
   */
  private MultiNews1imgright1Binding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull TextView origintext, @NonNull RoundImageView rmgOriImg, @NonNull View seperateline,
      @NonNull LinearLayout stamplayout, @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.origintext = origintext;
    this.rmgOriImg = rmgOriImg;
    this.seperateline = seperateline;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgright1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgright1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters, and attaching happens just below.
    // When attachToParent is true the parent must therefore be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.multi_news_1imgright1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgright1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id always holds the last id looked up, so a break reports the first missing child in this
    // order. For example, if only titletext is absent, the six earlier lookups succeed and the
    // message names titletext.
    missingId: {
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

      id = R.id.rmg_ori_img;
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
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

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout. That
      // check happens only after all seven children were found.
      return new MultiNews1imgright1Binding((LinearLayout) rootView, img, origintext, rmgOriImg,
          seperateline, stamplayout, timetext, titletext);
    }
    // getResourceName returns the package:id/entry form, so the message ends with the full name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
