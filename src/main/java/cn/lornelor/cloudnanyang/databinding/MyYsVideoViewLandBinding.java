/*
 * Binds the views of the R.layout.my_ys_video_view_land layout to typed final fields so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called directly on a tree that already exists. bind looks up
 * every required id under the root in a fixed order. Only when all of them are found does it call
 * the private constructor, which stores each view in its field. The first id that yields no view
 * stops the lookups and ends in a NullPointerException naming that id, so a binding object never
 * exists with an unset field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.example.videoview.MyRelativeLayout1;
import com.example.videoview.RulerSeekBar;
import com.example.videoview.ShowChangeLayout;
import com.shuyu.gsyvideoplayer.view.MyRelativeLayout;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Holds one reference per required view. Every field is final and set once by the private
 * constructor, so the references can't be reassigned after bind returns, though the views they
 * point to stay mutable.
 */
public final class MyYsVideoViewLandBinding implements ViewBinding {
  /**
   * The private root of the tree, returned by getRoot. The public root field points to the same
   * object, because bind passes the cast rootView for both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant whose id it is named after, for example R.id.back_tiny
   * for backTiny and R.id.tv_tv_startOrPause for tvTvStartOrPause. Its type is the class that bind
   * required when it assigned the lookup result.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * barrage1 is typed TextView while barrage2 to barrage4 are LinearLayouts. If the layout gave
   * these ids other view classes, bind would fail with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TextView barrage1;

  @NonNull
  public final LinearLayout barrage2;

  @NonNull
  public final LinearLayout barrage3;

  @NonNull
  public final LinearLayout barrage4;

  @NonNull
  public final ImageView barrageSetting;

  @NonNull
  public final ImageView barrageSwitch;

  @NonNull
  public final ImageView bottomAudio;

  @NonNull
  public final ImageView bottomLastPart;

  @NonNull
  public final ImageView bottomNextPart;

  @NonNull
  public final ImageView bottomNextPlay;

  @NonNull
  public final ImageView bottomSmallScreen;

  @NonNull
  public final ImageView bottomStart;

  /**
   * Typed as CheckBox, so callers can read and set its checked state without casting.
   */
  @NonNull
  public final CheckBox cbNet;

  @NonNull
  public final FrameLayout coverlayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout danmakuFrame;

  @NonNull
  public final FrameLayout flFilms;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgTv;

  @NonNull
  public final ImageView ivOutsideBack;

  /**
   * layoutBottom and layoutTop use MyRelativeLayout from com.shuyu.gsyvideoplayer.view rather than
   * the platform RelativeLayout. The layout must declare that class, or a subclass of it, for
   * these ids.
   */
  @NonNull
  public final MyRelativeLayout layoutBottom;

  @NonNull
  public final MyRelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linTvCover;

  @NonNull
  public final LinearLayout linVideoList;

  @NonNull
  public final LinearLayout linVideoSpeed;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * loading and start use ENDownloadView and ENPlayView from moe.codeest.enviews rather than
   * platform widgets, and bind checks for exactly those classes.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * rcyVideoSpeed, resolutionrecycler and rlvFilms are androidx RecyclerViews. The binding only
   * finds them and sets neither adapters nor layout managers, so that setup falls to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rcyVideoSpeed;

  @NonNull
  public final LinearLayout resolutioncover;

  @NonNull
  public final LinearLayout resolutionlayout;

  @NonNull
  public final RecyclerView resolutionrecycler;

  @NonNull
  public final TextView resolutiontext;

  @NonNull
  public final RelativeLayout rlBarrage;

  @NonNull
  public final RelativeLayout rlFilms;

  @NonNull
  public final RelativeLayout rlOutsideBack;

  @NonNull
  public final RelativeLayout rlPlayRecordTip;

  /**
   * Typed MyRelativeLayout1 from com.example.videoview, the same class as videoBackground further
   * down.
   */
  @NonNull
  public final MyRelativeLayout1 rlVideocoverGifimg;

  @NonNull
  public final RecyclerView rlvFilms;

  /**
   * The same object as rootView, not a child view. bind fills it by casting the root it was given
   * and never looks up an id for it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * rsbDisplay, rsbSpeed and rsbTextSize share the RulerSeekBar class from com.example.videoview,
   * while progress and sbTrans are platform SeekBars.
   */
  @NonNull
  public final RulerSeekBar rsbDisplay;

  @NonNull
  public final RulerSeekBar rsbSpeed;

  @NonNull
  public final RulerSeekBar rsbTextSize;

  @NonNull
  public final SeekBar sbTrans;

  @NonNull
  public final ShowChangeLayout scl;

  @NonNull
  public final ImageView shareimgVideoview;

  /**
   * The only EditText in the binding, stored with that type so its editable-text methods need no
   * cast.
   */
  @NonNull
  public final EditText showEdittext;

  @NonNull
  public final ImageView smallClose;

  /**
   * An ENPlayView with id start, a separate view from bottomStart, which is an ImageView under
   * bottom_start.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final TextView statetext;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvChooseVideo;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvNetPlay;

  @NonNull
  public final TextView tvPlayRecordTip;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvTvStartOrPause;

  @NonNull
  public final TextView tvTvStop;

  @NonNull
  public final TextView tvTvTitle;

  @NonNull
  public final TextView tvVideoSpeed;

  @NonNull
  public final TextView tvWarnTip;

  @NonNull
  public final MyRelativeLayout1 videoBackground;

  @NonNull
  public final ImageView videoBackgroundIcon;

  @NonNull
  public final TextView videocoverActiontext;

  @NonNull
  public final ImageView videocoverBackimg;

  @NonNull
  public final RelativeLayout videocoverCenterplayimg;

  @NonNull
  public final ImageView videocoverGifimg;

  @NonNull
  public final LinearLayout videocoverTintlayout;

  @NonNull
  public final TextView videocoverTinttext;

  /**
   * view1, view2 and viewVideo are typed as plain View. Any view class under their ids satisfies
   * bind, so only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewVideo;

  @NonNull
  public final TextView viewtext;

  @NonNull
  public final TextView viewtextWithImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and is stored as given without further checks. The argument order must match the call in bind
   * exactly. Many neighbouring parameters share a type, such as the long run of TextViews, so a
   * swapped pair would still compile and silently cross two fields.
   */
  private MyYsVideoViewLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView barrage1, @NonNull LinearLayout barrage2,
      @NonNull LinearLayout barrage3, @NonNull LinearLayout barrage4, @NonNull ImageView barrageSetting,
      @NonNull ImageView barrageSwitch, @NonNull ImageView bottomAudio,
      @NonNull ImageView bottomLastPart, @NonNull ImageView bottomNextPart,
      @NonNull ImageView bottomNextPlay, @NonNull ImageView bottomSmallScreen,
      @NonNull ImageView bottomStart, @NonNull CheckBox cbNet, @NonNull FrameLayout coverlayout,
      @NonNull TextView current, @NonNull FrameLayout danmakuFrame, @NonNull FrameLayout flFilms,
      @NonNull ImageView fullscreen, @NonNull ImageView imgCover, @NonNull ImageView imgTv,
      @NonNull ImageView ivOutsideBack, @NonNull MyRelativeLayout layoutBottom,
      @NonNull MyRelativeLayout layoutTop, @NonNull LinearLayout linTvCover,
      @NonNull LinearLayout linVideoList, @NonNull LinearLayout linVideoSpeed,
      @NonNull LinearLayout llNet, @NonNull LinearLayout llProgress, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTitle, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull RecyclerView rcyVideoSpeed,
      @NonNull LinearLayout resolutioncover, @NonNull LinearLayout resolutionlayout,
      @NonNull RecyclerView resolutionrecycler, @NonNull TextView resolutiontext,
      @NonNull RelativeLayout rlBarrage, @NonNull RelativeLayout rlFilms,
      @NonNull RelativeLayout rlOutsideBack, @NonNull RelativeLayout rlPlayRecordTip,
      @NonNull MyRelativeLayout1 rlVideocoverGifimg, @NonNull RecyclerView rlvFilms,
      @NonNull RelativeLayout root, @NonNull RulerSeekBar rsbDisplay,
      @NonNull RulerSeekBar rsbSpeed, @NonNull RulerSeekBar rsbTextSize, @NonNull SeekBar sbTrans,
      @NonNull ShowChangeLayout scl, @NonNull ImageView shareimgVideoview,
      @NonNull EditText showEdittext, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull TextView statetext, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvChooseVideo, @NonNull TextView tvDisplay, @NonNull TextView tvNetPlay,
      @NonNull TextView tvPlayRecordTip, @NonNull TextView tvReplay, @NonNull TextView tvSpeed,
      @NonNull TextView tvTextSize, @NonNull TextView tvToast, @NonNull TextView tvTrans,
      @NonNull TextView tvTvStartOrPause, @NonNull TextView tvTvStop,
      @NonNull TextView tvTvTitle, @NonNull TextView tvVideoSpeed, @NonNull TextView tvWarnTip,
      @NonNull MyRelativeLayout1 videoBackground, @NonNull ImageView videoBackgroundIcon,
      @NonNull TextView videocoverActiontext, @NonNull ImageView videocoverBackimg,
      @NonNull RelativeLayout videocoverCenterplayimg, @NonNull ImageView videocoverGifimg,
      @NonNull LinearLayout videocoverTintlayout, @NonNull TextView videocoverTinttext,
      @NonNull View view1, @NonNull View view2, @NonNull View viewVideo,
      @NonNull TextView viewtext, @NonNull TextView viewtextWithImg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.barrage1 = barrage1;
    this.barrage2 = barrage2;
    this.barrage3 = barrage3;
    this.barrage4 = barrage4;
    this.barrageSetting = barrageSetting;
    this.barrageSwitch = barrageSwitch;
    this.bottomAudio = bottomAudio;
    this.bottomLastPart = bottomLastPart;
    this.bottomNextPart = bottomNextPart;
    this.bottomNextPlay = bottomNextPlay;
    this.bottomSmallScreen = bottomSmallScreen;
    this.bottomStart = bottomStart;
    this.cbNet = cbNet;
    this.coverlayout = coverlayout;
    this.current = current;
    this.danmakuFrame = danmakuFrame;
    this.flFilms = flFilms;
    this.fullscreen = fullscreen;
    this.imgCover = imgCover;
    this.imgTv = imgTv;
    this.ivOutsideBack = ivOutsideBack;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.linTvCover = linTvCover;
    this.linVideoList = linVideoList;
    this.linVideoSpeed = linVideoSpeed;
    this.llNet = llNet;
    this.llProgress = llProgress;
    this.llState = llState;
    this.llTitle = llTitle;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rcyVideoSpeed = rcyVideoSpeed;
    this.resolutioncover = resolutioncover;
    this.resolutionlayout = resolutionlayout;
    this.resolutionrecycler = resolutionrecycler;
    this.resolutiontext = resolutiontext;
    this.rlBarrage = rlBarrage;
    this.rlFilms = rlFilms;
    this.rlOutsideBack = rlOutsideBack;
    this.rlPlayRecordTip = rlPlayRecordTip;
    this.rlVideocoverGifimg = rlVideocoverGifimg;
    this.rlvFilms = rlvFilms;
    this.root = root;
    this.rsbDisplay = rsbDisplay;
    this.rsbSpeed = rsbSpeed;
    this.rsbTextSize = rsbTextSize;
    this.sbTrans = sbTrans;
    this.scl = scl;
    this.shareimgVideoview = shareimgVideoview;
    this.showEdittext = showEdittext;
    this.smallClose = smallClose;
    this.start = start;
    this.statetext = statetext;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvChooseVideo = tvChooseVideo;
    this.tvDisplay = tvDisplay;
    this.tvNetPlay = tvNetPlay;
    this.tvPlayRecordTip = tvPlayRecordTip;
    this.tvReplay = tvReplay;
    this.tvSpeed = tvSpeed;
    this.tvTextSize = tvTextSize;
    this.tvToast = tvToast;
    this.tvTrans = tvTrans;
    this.tvTvStartOrPause = tvTvStartOrPause;
    this.tvTvStop = tvTvStop;
    this.tvTvTitle = tvTvTitle;
    this.tvVideoSpeed = tvVideoSpeed;
    this.tvWarnTip = tvWarnTip;
    this.videoBackground = videoBackground;
    this.videoBackgroundIcon = videoBackgroundIcon;
    this.videocoverActiontext = videocoverActiontext;
    this.videocoverBackimg = videocoverBackimg;
    this.videocoverCenterplayimg = videocoverCenterplayimg;
    this.videocoverGifimg = videocoverGifimg;
    this.videocoverTintlayout = videocoverTintlayout;
    this.videocoverTinttext = videocoverTinttext;
    this.view1 = view1;
    this.view2 = view2;
    this.viewVideo = viewVideo;
    this.viewtext = viewtext;
    this.viewtextWithImg = viewtextWithImg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant override, so callers get the layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to build
   * LayoutParams from, so whoever later adds the returned root to a container decides its params.
   */
  @NonNull
  public static MyYsVideoViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never used by the addView step in
    // the other overload.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static MyYsVideoViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater.inflate would return the
    // parent rather than the inflated layout, and bind needs the layout's own root. A non-null
    // parent still supplies the LayoutParams type for the new root.
    View root = inflater.inflate(R.layout.my_ys_video_view_land, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout that holds all the required ids, whether
   * it was inflated here or elsewhere. ViewBindings.findChildViewById is generic and its type is
   * inferred from the assignment, so the compiler inserts a cast at each call. A view of the wrong
   * class under a right id therefore throws ClassCastException instead of taking the missingId
   * path.
   */
  @NonNull
  public static MyYsVideoViewLandBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // break missingId jumps past the return to the code after this block. The label shares its
    // name with the String local declared there, which Java permits because labels and variables
    // live in separate namespaces.
    missingId: {
      id = R.id.back;
      // Lookups run in the same order as the fields and stop at the first null. If both back_tiny
      // and barrage3 were absent, only back_tiny would be reported, and barrage3 would surface
      // only after back_tiny was restored.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.barrage1;
      TextView barrage1 = ViewBindings.findChildViewById(rootView, id);
      if (barrage1 == null) {
        break missingId;
      }

      id = R.id.barrage2;
      LinearLayout barrage2 = ViewBindings.findChildViewById(rootView, id);
      if (barrage2 == null) {
        break missingId;
      }

      id = R.id.barrage3;
      LinearLayout barrage3 = ViewBindings.findChildViewById(rootView, id);
      if (barrage3 == null) {
        break missingId;
      }

      id = R.id.barrage4;
      LinearLayout barrage4 = ViewBindings.findChildViewById(rootView, id);
      if (barrage4 == null) {
        break missingId;
      }

      id = R.id.barrage_setting;
      ImageView barrageSetting = ViewBindings.findChildViewById(rootView, id);
      if (barrageSetting == null) {
        break missingId;
      }

      id = R.id.barrage_switch;
      ImageView barrageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (barrageSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_audio;
      ImageView bottomAudio = ViewBindings.findChildViewById(rootView, id);
      if (bottomAudio == null) {
        break missingId;
      }

      id = R.id.bottom_last_part;
      ImageView bottomLastPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomLastPart == null) {
        break missingId;
      }

      id = R.id.bottom_next_part;
      ImageView bottomNextPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomNextPart == null) {
        break missingId;
      }

      id = R.id.bottom_next_play;
      ImageView bottomNextPlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomNextPlay == null) {
        break missingId;
      }

      id = R.id.bottom_small_screen;
      ImageView bottomSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallScreen == null) {
        break missingId;
      }

      id = R.id.bottom_start;
      ImageView bottomStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomStart == null) {
        break missingId;
      }

      id = R.id.cb_net;
      // A CompoundButton of another kind, or a plain View, under cb_net would pass the presence
      // check but fail the inferred CheckBox cast.
      CheckBox cbNet = ViewBindings.findChildViewById(rootView, id);
      if (cbNet == null) {
        break missingId;
      }

      id = R.id.coverlayout;
      FrameLayout coverlayout = ViewBindings.findChildViewById(rootView, id);
      if (coverlayout == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.danmaku_frame;
      FrameLayout danmakuFrame = ViewBindings.findChildViewById(rootView, id);
      if (danmakuFrame == null) {
        break missingId;
      }

      id = R.id.fl_films;
      FrameLayout flFilms = ViewBindings.findChildViewById(rootView, id);
      if (flFilms == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_tv;
      ImageView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.iv_outside_back;
      ImageView ivOutsideBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOutsideBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // If the layout declared a plain RelativeLayout for layout_bottom, this assignment would
      // throw ClassCastException even though the id exists.
      MyRelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      MyRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lin_tv_cover;
      LinearLayout linTvCover = ViewBindings.findChildViewById(rootView, id);
      if (linTvCover == null) {
        break missingId;
      }

      id = R.id.lin_video_list;
      LinearLayout linVideoList = ViewBindings.findChildViewById(rootView, id);
      if (linVideoList == null) {
        break missingId;
      }

      id = R.id.lin_video_speed;
      LinearLayout linVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linVideoSpeed == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      // ENDownloadView is required here. A platform ProgressBar or other widget under the loading
      // id would fail the cast.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcy_video_speed;
      // The first of three RecyclerView lookups. A recycler view class from another package under
      // this id would fail the cast even if it looked the same on screen.
      RecyclerView rcyVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rcyVideoSpeed == null) {
        break missingId;
      }

      id = R.id.resolutioncover;
      LinearLayout resolutioncover = ViewBindings.findChildViewById(rootView, id);
      if (resolutioncover == null) {
        break missingId;
      }

      id = R.id.resolutionlayout;
      LinearLayout resolutionlayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionlayout == null) {
        break missingId;
      }

      id = R.id.resolutionrecycler;
      RecyclerView resolutionrecycler = ViewBindings.findChildViewById(rootView, id);
      if (resolutionrecycler == null) {
        break missingId;
      }

      id = R.id.resolutiontext;
      TextView resolutiontext = ViewBindings.findChildViewById(rootView, id);
      if (resolutiontext == null) {
        break missingId;
      }

      id = R.id.rl_barrage;
      RelativeLayout rlBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rlBarrage == null) {
        break missingId;
      }

      id = R.id.rl_films;
      RelativeLayout rlFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlFilms == null) {
        break missingId;
      }

      id = R.id.rl_outside_back;
      RelativeLayout rlOutsideBack = ViewBindings.findChildViewById(rootView, id);
      if (rlOutsideBack == null) {
        break missingId;
      }

      id = R.id.rl_play_record_tip;
      RelativeLayout rlPlayRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayRecordTip == null) {
        break missingId;
      }

      id = R.id.rl_videocover_gifimg;
      MyRelativeLayout1 rlVideocoverGifimg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideocoverGifimg == null) {
        break missingId;
      }

      id = R.id.rlv_films;
      RecyclerView rlvFilms = ViewBindings.findChildViewById(rootView, id);
      if (rlvFilms == null) {
        break missingId;
      }

      // Taken from the parameter rather than searched for, so it costs no lookup and can't trigger
      // the missingId path. The cast throws ClassCastException if the root is some other
      // ViewGroup.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rsb_display;
      // Each RulerSeekBar id must hold that exact class or a subclass of it; a platform SeekBar
      // would fail here.
      RulerSeekBar rsbDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rsbDisplay == null) {
        break missingId;
      }

      id = R.id.rsb_speed;
      RulerSeekBar rsbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rsbSpeed == null) {
        break missingId;
      }

      id = R.id.rsb_text_size;
      RulerSeekBar rsbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (rsbTextSize == null) {
        break missingId;
      }

      id = R.id.sb_trans;
      SeekBar sbTrans = ViewBindings.findChildViewById(rootView, id);
      if (sbTrans == null) {
        break missingId;
      }

      id = R.id.scl;
      ShowChangeLayout scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.shareimg_videoview;
      ImageView shareimgVideoview = ViewBindings.findChildViewById(rootView, id);
      if (shareimgVideoview == null) {
        break missingId;
      }

      id = R.id.show_edittext;
      // EditText extends TextView, but a plain TextView under show_edittext still fails this cast.
      EditText showEdittext = ViewBindings.findChildViewById(rootView, id);
      if (showEdittext == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      // ENPlayView is required under R.id.start, unlike the ImageView required under bottom_start
      // earlier.
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statetext;
      TextView statetext = ViewBindings.findChildViewById(rootView, id);
      if (statetext == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_choose_video;
      TextView tvChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideo == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_net_play;
      TextView tvNetPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_record_tip;
      TextView tvPlayRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tv_tv_startOrPause;
      TextView tvTvStartOrPause = ViewBindings.findChildViewById(rootView, id);
      if (tvTvStartOrPause == null) {
        break missingId;
      }

      id = R.id.tv_tv_stop;
      TextView tvTvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTvStop == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      TextView tvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_speed;
      TextView tvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_warn_tip;
      TextView tvWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTip == null) {
        break missingId;
      }

      id = R.id.video_background;
      // The second MyRelativeLayout1 lookup. It and rl_videocover_gifimg must both use that class.
      MyRelativeLayout1 videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.video_background_icon;
      ImageView videoBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.videocover_actiontext;
      TextView videocoverActiontext = ViewBindings.findChildViewById(rootView, id);
      if (videocoverActiontext == null) {
        break missingId;
      }

      id = R.id.videocover_backimg;
      ImageView videocoverBackimg = ViewBindings.findChildViewById(rootView, id);
      if (videocoverBackimg == null) {
        break missingId;
      }

      id = R.id.videocover_centerplayimg;
      RelativeLayout videocoverCenterplayimg = ViewBindings.findChildViewById(rootView, id);
      if (videocoverCenterplayimg == null) {
        break missingId;
      }

      id = R.id.videocover_gifimg;
      ImageView videocoverGifimg = ViewBindings.findChildViewById(rootView, id);
      if (videocoverGifimg == null) {
        break missingId;
      }

      id = R.id.videocover_tintlayout;
      LinearLayout videocoverTintlayout = ViewBindings.findChildViewById(rootView, id);
      if (videocoverTintlayout == null) {
        break missingId;
      }

      id = R.id.videocover_tinttext;
      TextView videocoverTinttext = ViewBindings.findChildViewById(rootView, id);
      if (videocoverTinttext == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed View, so this lookup can fail only because the id is absent, never because of the
      // view's class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.viewtext;
      TextView viewtext = ViewBindings.findChildViewById(rootView, id);
      if (viewtext == null) {
        break missingId;
      }

      // The last lookup. Passing it means all required ids were found and the constructor call
      // below runs.
      id = R.id.viewtext_with_img;
      TextView viewtextWithImg = ViewBindings.findChildViewById(rootView, id);
      if (viewtextWithImg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the first
      // argument, and root fills the slot after rlvFilms, so rootView and root point to the same
      // RelativeLayout.
      return new MyYsVideoViewLandBinding((RelativeLayout) rootView, back, backTiny, barrage1,
          barrage2, barrage3, barrage4, barrageSetting, barrageSwitch, bottomAudio, bottomLastPart,
          bottomNextPart, bottomNextPlay, bottomSmallScreen, bottomStart, cbNet, coverlayout,
          current, danmakuFrame, flFilms, fullscreen, imgCover, imgTv, ivOutsideBack, layoutBottom,
          layoutTop, linTvCover, linVideoList, linVideoSpeed, llNet, llProgress, llState, llTitle,
          loading, lockScreen, progress, rcyVideoSpeed, resolutioncover, resolutionlayout,
          resolutionrecycler, resolutiontext, rlBarrage, rlFilms, rlOutsideBack, rlPlayRecordTip,
          rlVideocoverGifimg, rlvFilms, root, rsbDisplay, rsbSpeed, rsbTextSize, sbTrans, scl,
          shareimgVideoview, showEdittext, smallClose, start, statetext, surfaceContainer, thumb,
          title, total, tvChooseVideo, tvDisplay, tvNetPlay, tvPlayRecordTip, tvReplay, tvSpeed,
          tvTextSize, tvToast, tvTrans, tvTvStartOrPause, tvTvStop, tvTvTitle, tvVideoSpeed,
          tvWarnTip, videoBackground, videoBackgroundIcon, videocoverActiontext, videocoverBackimg,
          videocoverCenterplayimg, videocoverGifimg, videocoverTintlayout, videocoverTinttext,
          view1, view2, viewVideo, viewtext, viewtextWithImg);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so the
    // message reads like package:id/back_tiny rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads get it
    // without any throws clause. No binding object is built, because the constructor was never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
