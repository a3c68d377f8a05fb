/*
 * Binds the item_newsdetail_recommend layout, whose root is a LinearLayout, exposing its image,
 * text, separator and container views as public final fields. Both inflate overloads end in bind.
 * bind looks up each view by id in declaration order, stops at the first absent one, and reports
 * it by resource name. Because each lookup result is assigned to a typed local, a view whose id
 * matches but whose class does not also fails inside bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemNewsdetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final FrameLayout imglayout;

  @NonNull
  public final TextView origintext;

  /**
   * Typed as plain View, so any view carrying this id is accepted, unlike the typed fields around
   * it.
   */
  @NonNull
  public final View seperateline;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView videomark;

  /**
   * Only bind calls this, and it passes only views it has already found.
   */
  private ItemNewsdetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img,
      @NonNull FrameLayout imglayout, @NonNull TextView origintext, @NonNull View seperateline,
      @NonNull LinearLayout stamplayout, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull ImageView videomark) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.imglayout = imglayout;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
    this.videomark = videomark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsdetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced for addView.
   * Inflating with attach set to false and then adding the root by hand gives the same result as
   * attaching in the inflater, while still letting bind run on the root.
   */
  @NonNull
  public static ItemNewsdetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newsdetail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsdetailRecommendBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it after a break.
    int id;
    // A lookup that returns null breaks to the throw below. The generic lookup result is assigned
    // to a typed local, so a found view of an unexpected class throws ClassCastException at that
    // assignment instead of breaking.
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

      id = R.id.imglayout;
      FrameLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // Example of the failure path: if seperateline is absent, commentimg through origintext have
      // been found, id is R.id.seperateline, and the thrown message names seperateline.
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

      id = R.id.videomark;
      ImageView videomark = ViewBindings.findChildViewById(rootView, id);
      if (videomark == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the type of the rootView field and of getRoot.
      return new ItemNewsdetailRecommendBinding((LinearLayout) rootView, commentimg, img, imglayout,
          origintext, seperateline, stamplayout, timetext, titletext, videomark);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
