/*
 * Gives typed access to the views of the multi_news_video_zb_dxh layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up thirteen child
 * views by id and hands them, with the root, to the private constructor. The constructor runs only
 * after every lookup has succeeded, so a binding never exists with only some of its fields filled.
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

public final class MultiNewsVideoZbDxhBinding implements ViewBinding {
  /**
   * The layout's outer view. Unlike the child views, it is exposed only through getRoot and not as
   * a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView liveImgTag;

  @NonNull
  public final LinearLayout llLiveTypeBg;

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
   * Only bind calls this, and only once every view is non-null, which keeps the NonNull
   * annotations on the fields true.
   */
  private MultiNewsVideoZbDxhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull GzLayout gzlayout, @NonNull ImageView liveImgTag,
      @NonNull LinearLayout llLiveTypeBg, @NonNull TextView origintext,
      @NonNull TextView timetext, @NonNull TextView titletext, @NonNull TextView tvComNum,
      @NonNull TextView tvViewNum, @NonNull ImageView videocenterimg,
      @NonNull TextView videocentertext, @NonNull RelativeLayout videofram,
      @NonNull RoundAngleImageView videoimg) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gzlayout = gzlayout;
    this.liveImgTag = liveImgTag;
    this.llLiveTypeBg = llLiveTypeBg;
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

  /**
   * Returns the same view that bind received. When inflate was called with attachToParent true,
   * this view is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and must be added to a view tree by the
   * caller.
   */
  @NonNull
  public static MultiNewsVideoZbDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsVideoZbDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the view is added below only on request. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.multi_news_video_zb_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsVideoZbDxhBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // The first null result breaks out of this block and skips the remaining lookups. The lookup
    // order therefore decides which id is reported: if both commentimg and videoimg are absent,
    // only commentimg is named.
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

      id = R.id.live_img_tag;
      ImageView liveImgTag = ViewBindings.findChildViewById(rootView, id);
      if (liveImgTag == null) {
        break missingId;
      }

      id = R.id.ll_live_type_bg;
      LinearLayout llLiveTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTypeBg == null) {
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

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new MultiNewsVideoZbDxhBinding((LinearLayout) rootView, commentimg, gzlayout,
          liveImgTag, llLiveTypeBg, origintext, timetext, titletext, tvComNum, tvViewNum,
          videocenterimg, videocentertext, videofram, videoimg);
    }
    // The block's normal exit is the return above, so this line runs only after a break; it turns
    // the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported at bind time as a NullPointerException, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
