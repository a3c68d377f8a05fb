/*
 * Binds the views of the activity_videoplay_zbhn layout to typed final fields, with the same
 * contract as the activity_videoplay binding. Either inflate overload builds the tree and hands it
 * to bind, or bind is called directly on a tree inflated elsewhere. bind looks up each required
 * child in a fixed order and aborts with a NullPointerException naming the first missing id, so
 * any instance it returns has every field filled. This layout has no ViewPager or refresh list. It
 * binds an androidx RecyclerView, many TextViews and the project widgets GzLayout, AvatarImageView
 * and MarqueeText. The object holds no mutable state.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MarqueeText;

public final class ActivityVideoplayZbhnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout announcecover;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final RelativeLayout commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final LinearLayout descriplayout;

  @NonNull
  public final EditText edittext;

  /**
   * Typed as the project's GzLayout, so the element with this id must be that class or a subclass;
   * a different class fails in bind with ClassCastException.
   */
  @NonNull
  public final GzLayout gzlayout;

  /**
   * Requires an AvatarImageView or subclass at this id; a plain ImageView there fails the typed
   * assignment in bind.
   */
  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final LinearLayout linPublish;

  /**
   * Requires a MarqueeText or subclass at this id, for the same reason as the other project
   * widgets.
   */
  @NonNull
  public final MarqueeText marqueetext;

  @NonNull
  public final LinearLayout marqueetextlayout;

  @NonNull
  public final TextView origintext;

  /**
   * A plain ImageView here, unlike the Lottie view the activity_videoplay binding uses for its
   * praise image, so no animation API is available through this field.
   */
  @NonNull
  public final ImageView praiseimg;

  /**
   * An androidx RecyclerView, not the project's refresh list used by the activity_videoplay
   * binding, so no refresh behaviour comes with this field.
   */
  @NonNull
  public final RecyclerView rcyMain;

  @NonNull
  public final TextView regiontext;

  @NonNull
  public final RelativeLayout rlCommentInput;

  /**
   * Holds the same LinearLayout as rootView; bind casts rather than looks it up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView scenicpointtext;

  @NonNull
  public final TextView scenictext;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView weathertext;

  /**
   * Argument order must match the single call in bind. Long runs share a type, such as
   * scenicpointtext, scenictext and sendtext as TextViews, so a swapped pair still compiles but
   * binds the wrong views.
   */
  private ActivityVideoplayZbhnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomcontainner,
      @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
      @NonNull TextView commentnumtext, @NonNull MyYSNYVideo customvideoview,
      @NonNull LinearLayout descriplayout, @NonNull EditText edittext, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull LinearLayout linPublish,
      @NonNull MarqueeText marqueetext, @NonNull LinearLayout marqueetextlayout,
      @NonNull TextView origintext, @NonNull ImageView praiseimg, @NonNull RecyclerView rcyMain,
      @NonNull TextView regiontext, @NonNull RelativeLayout rlCommentInput,
      @NonNull LinearLayout root, @NonNull TextView scenicpointtext, @NonNull TextView scenictext,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareimg,
      @NonNull TextView stamptext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvOver, @NonNull TextView tvPublish, @NonNull TextView tvTextLength,
      @NonNull TextView weathertext) {
    this.rootView = rootView;
    this.announcecover = announcecover;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomLayout = bottomLayout;
    this.bottomcontainner = bottomcontainner;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.customvideoview = customvideoview;
    this.descriplayout = descriplayout;
    this.edittext = edittext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.linPublish = linPublish;
    this.marqueetext = marqueetext;
    this.marqueetextlayout = marqueetextlayout;
    this.origintext = origintext;
    this.praiseimg = praiseimg;
    this.rcyMain = rcyMain;
    this.regiontext = regiontext;
    this.rlCommentInput = rlCommentInput;
    this.root = root;
    this.scenicpointtext = scenicpointtext;
    this.scenictext = scenictext;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareimg = shareimg;
    this.stamptext = stamptext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.weathertext = weathertext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayZbhnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to build
    // params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayZbhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done below, so the value
    // returned here is the layout's own root, never the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_videoplay_zbhn, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a failing bind leaves the new root already added to parent,
    // with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayZbhnBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown, and each sets id first, so with several views missing only
    // the first in this order reaches the message.
    missingId: {
      id = R.id.announcecover;
      // Searches below rootView. A view found with the wrong class throws ClassCastException on
      // this typed assignment instead of being reported as missing.
      RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
      if (announcecover == null) {
        break missingId;
      }

      id = R.id.bottom_actionlayout;
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionlayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomcontainner;
      LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainner == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.commentimg;
      RelativeLayout commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.commentnumtext;
      TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
      if (commentnumtext == null) {
        break missingId;
      }

      id = R.id.customvideoview;
      MyYSNYVideo customvideoview = ViewBindings.findChildViewById(rootView, id);
      if (customvideoview == null) {
        break missingId;
      }

      id = R.id.descriplayout;
      LinearLayout descriplayout = ViewBindings.findChildViewById(rootView, id);
      if (descriplayout == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.lin_publish;
      LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
      if (linPublish == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      MarqueeText marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.marqueetextlayout;
      LinearLayout marqueetextlayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueetextlayout == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.rcy_main;
      RecyclerView rcyMain = ViewBindings.findChildViewById(rootView, id);
      if (rcyMain == null) {
        break missingId;
      }

      id = R.id.regiontext;
      TextView regiontext = ViewBindings.findChildViewById(rootView, id);
      if (regiontext == null) {
        break missingId;
      }

      id = R.id.rl_comment_input;
      RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInput == null) {
        break missingId;
      }

      // root is rootView itself, so it needs no lookup or null check. A non-LinearLayout root
      // throws ClassCastException here, after the lookups above have already run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scenicpointtext;
      TextView scenicpointtext = ViewBindings.findChildViewById(rootView, id);
      if (scenicpointtext == null) {
        break missingId;
      }

      id = R.id.scenictext;
      TextView scenictext = ViewBindings.findChildViewById(rootView, id);
      if (scenictext == null) {
        break missingId;
      }

      id = R.id.sendtext;
      TextView sendtext = ViewBindings.findChildViewById(rootView, id);
      if (sendtext == null) {
        break missingId;
      }

      id = R.id.sendtextlayout;
      LinearLayout sendtextlayout = ViewBindings.findChildViewById(rootView, id);
      if (sendtextlayout == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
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

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.weathertext;
      TextView weathertext = ViewBindings.findChildViewById(rootView, id);
      if (weathertext == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new instance is
      // set.
      return new ActivityVideoplayZbhnBinding((LinearLayout) rootView, announcecover,
          bottomActionlayout, bottomLayout, bottomcontainner, collectimg, commentimg,
          commentnumtext, customvideoview, descriplayout, edittext, gzlayout, iconimg, linPublish,
          marqueetext, marqueetextlayout, origintext, praiseimg, rcyMain, regiontext, rlCommentInput,
          root, scenicpointtext, scenictext, sendtext, sendtextlayout, shareimg, stamptext, timetext,
          titletext, tvOver, tvPublish, tvTextLength, weathertext);
    }
    // Example: if announcecover is absent, the first check breaks with id still
    // R.id.announcecover. getResourceName turns it into a package:id/announcecover name, and no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares nothing; a layout without a required view fails
    // immediately instead of leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
