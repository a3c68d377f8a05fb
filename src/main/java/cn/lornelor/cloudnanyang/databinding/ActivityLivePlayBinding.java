/*
 * Holds typed references to the views of the activity_live_play layout so callers skip repeated id
 * lookups. Either inflate overload inflates the layout and passes its root to bind. A caller can
 * also pass an already-inflated root straight to bind. bind looks up each required child by id in
 * a fixed order and builds the immutable holder only when all of them are present. A missing child
 * stops the lookup and raises a NullPointerException naming the first absent id. The vr_player
 * child is wrapped in its own PlayerActivityBinding, so its inner views are reached through
 * braveDor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LiveRoomSwitchTablayout;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found every required view; nothing here reads the hierarchy again later.
 */
public final class ActivityLivePlayBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout returned by getRoot; bind passes the same object as the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout announcecover;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottomcontainner;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView commentnumtext;

  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView expressionimg;

  @NonNull
  public final ImageView imgLiveLoading;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final RelativeLayout rlImgLiveLoading;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final View statusbar;

  @NonNull
  public final LiveRoomSwitchTablayout tablayout;

  @NonNull
  public final LinearLayout tablayoutcontainer;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * A nested binding built from the child with id vr_player rather than a plain view; use its own
   * fields to reach the views inside that child.
   */
  @NonNull
  public final PlayerActivityBinding braveDor;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ActivityLivePlayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout announcecover, @NonNull LinearLayout bottomActionlayout,
      @NonNull LinearLayout bottomcontainner, @NonNull LinearLayout bottominputlayout,
      @NonNull ImageView collectimg, @NonNull ImageView commentimg, @NonNull TextView commentnumtext,
      @NonNull MyYSNYVideo customvideoview, @NonNull EditText edittext,
      @NonNull ImageView expressionimg, @NonNull ImageView imgLiveLoading, @NonNull View line,
      @NonNull ImageView moreimg, @NonNull ImageView praiseimg,
      @NonNull RelativeLayout rlImgLiveLoading, @NonNull LinearLayout root,
      @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout, @NonNull ImageView shareImg,
      @NonNull TextView stamptext, @NonNull View statusbar,
      @NonNull LiveRoomSwitchTablayout tablayout, @NonNull LinearLayout tablayoutcontainer,
      @NonNull TextView titletext, @NonNull RelativeLayout videoView, @NonNull ViewPager viewpager,
      @NonNull PlayerActivityBinding braveDor) {
    this.rootView = rootView;
    this.announcecover = announcecover;
    this.bottomActionlayout = bottomActionlayout;
    this.bottomcontainner = bottomcontainner;
    this.bottominputlayout = bottominputlayout;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.commentnumtext = commentnumtext;
    this.customvideoview = customvideoview;
    this.edittext = edittext;
    this.expressionimg = expressionimg;
    this.imgLiveLoading = imgLiveLoading;
    this.line = line;
    this.moreimg = moreimg;
    this.praiseimg = praiseimg;
    this.rlImgLiveLoading = rlImgLiveLoading;
    this.root = root;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
    this.shareImg = shareImg;
    this.stamptext = stamptext;
    this.statusbar = statusbar;
    this.tablayout = tablayout;
    this.tablayoutcontainer = tablayoutcontainer;
    this.titletext = titletext;
    this.videoView = videoView;
    this.viewpager = viewpager;
    this.braveDor = braveDor;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Passing true would make inflate return the parent, and bind would then search
    // the wrong view. Attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding the
    // first view that was not found; only a complete run reaches the return inside the block.
    missingId: {
      id = R.id.announcecover;
      RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
      if (announcecover == null) {
        break missingId;
      }

      id = R.id.bottom_actionlayout;
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionlayout == null) {
        break missingId;
      }

      id = R.id.bottomcontainner;
      LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontainner == null) {
        break missingId;
      }

      id = R.id.bottominputlayout;
      LinearLayout bottominputlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottominputlayout == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.expressionimg;
      ImageView expressionimg = ViewBindings.findChildViewById(rootView, id);
      if (expressionimg == null) {
        break missingId;
      }

      id = R.id.img_live_loading;
      ImageView imgLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveLoading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moreimg;
      ImageView moreimg = ViewBindings.findChildViewById(rootView, id);
      if (moreimg == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.rl_img_live_loading;
      RelativeLayout rlImgLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlImgLiveLoading == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a root that is not a LinearLayout fails
      // here with ClassCastException, before the later lookups run.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LiveRoomSwitchTablayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tablayoutcontainer;
      LinearLayout tablayoutcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutcontainer == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding needs its concrete type.
      id = R.id.vr_player;
      View braveDor = ViewBindings.findChildViewById(rootView, id);
      if (braveDor == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout leaves this method directly, not
      // through the missing-id message below.
      PlayerActivityBinding binding_braveDor = PlayerActivityBinding.bind(braveDor);

      return new ActivityLivePlayBinding((LinearLayout) rootView, announcecover,
          bottomActionlayout, bottomcontainner, bottominputlayout, collectimg, commentimg,
          commentnumtext, customvideoview, edittext, expressionimg, imgLiveLoading, line, moreimg,
          praiseimg, rlImgLiveLoading, root, sendtext, sendtextlayout, shareImg, stamptext,
          statusbar, tablayout, tablayoutcontainer, titletext, videoView, viewpager,
          binding_braveDor);
    }
    // Reached only after a break. The stored id is turned into its resource name for the message;
    // e.g. if statusbar alone is absent, every earlier lookup succeeded and the name ends in
    // id/statusbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
