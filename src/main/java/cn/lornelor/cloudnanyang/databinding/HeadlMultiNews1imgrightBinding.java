/*
 * Wraps one inflated copy of the headl_multi_news_1imgright layout, whose root is a LinearLayout,
 * and gives callers typed references to its seven named child views so they need not look them up
 * again. Both inflate methods lead into bind, which finds every child by id in a fixed order and
 * builds the object only once all are found. The constructor is private, so bind is the only way
 * to get an instance, and every field is final and points into the inflated tree.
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

public final class HeadlMultiNews1imgrightBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private HeadlMultiNews1imgrightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img,
      @NonNull TextView origintext, @NonNull View seperateline, @NonNull LinearLayout stamplayout,
      @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.origintext = origintext;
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
  public static HeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root and not the parent; the
    // parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.headl_multi_news_1imgright, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlMultiNews1imgrightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the first
      // one, for example commentimg before img.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new HeadlMultiNews1imgrightBinding((LinearLayout) rootView, commentimg, img, origintext,
          seperateline, stamplayout, timetext, titletext);
    }
    // Reached only through a break; id still holds the view that was not found, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
