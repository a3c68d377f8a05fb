/*
 * Gives typed access to the views of the hl_multi_news_video layout. Either inflate overload
 * creates the view tree and hands it to bind, which looks up eleven required child views by id and
 * passes them with the LinearLayout root to the private constructor. The public final fields and
 * getRoot then return those same views for the caller to fill in. Binding fails with a
 * NullPointerException naming the first child that cannot be found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class HlMultiNewsVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ImageView videocenterimg;

  @NonNull
  public final TextView videocentertext;

  @NonNull
  public final RelativeLayout videofram;

  @NonNull
  public final RoundAngleImageView videoimg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores them.
   */
  private HlMultiNewsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull GzLayout gzlayout, @NonNull TextView origintext, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvComNum, @NonNull TextView tvViewNum,
      @NonNull ImageView videocenterimg, @NonNull TextView videocentertext,
      @NonNull RelativeLayout videofram, @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComNum = tvComNum;
    this.tvViewNum = tvViewNum;
    this.videocenterimg = videocenterimg;
    this.videocentertext = videocentertext;
    this.videofram = videofram;
    this.videoimg = videoimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlMultiNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested. The parent only supplies the root's
    // layout params, and addView below does the attaching, so root is always this layout's top
    // view and never the parent.
    View root = inflater.inflate(R.layout.hl_multi_news_video, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNewsVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's resource id. The
    // block is left otherwise only by the return, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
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

      id = R.id.tv_comNum;
      TextView tvComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComNum == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      id = R.id.videocentertext;
      TextView videocentertext = ViewBindings.findChildViewById(rootView, id);
      if (videocentertext == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      id = R.id.videoimg;
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HlMultiNewsVideoBinding((LinearLayout) rootView, commentimg, gzlayout, origintext,
          timetext, titletext, tvComNum, tvViewNum, videocenterimg, videocentertext, videofram,
          videoimg);
    }
    // getResourceName turns the int id into a readable name. For example, a missing videoimg gives
    // a message ending in the app package followed by ":id/videoimg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
