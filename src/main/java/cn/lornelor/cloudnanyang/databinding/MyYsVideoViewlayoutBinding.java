/*
 * Wraps one inflated player layout and exposes each required child view of it as a typed, non-null
 * field. The two static inflate overloads build the hierarchy from R.layout.my_ys_video_viewlayout
 * and pass it to bind. bind is also the entry point for a hierarchy inflated elsewhere. It looks
 * up each child by resource id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Only when every lookup succeeds does it call the private constructor, which
 * just stores the references. The layout root must be a RelativeLayout, because both getRoot and
 * the public root field return it cast to that type.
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
 * Instances come only from bind, since the constructor is private, so a caller holding a binding
 * can rely on every public field having passed a null check. The binding only holds references: it
 * adds no listeners and does not notice views that are removed or replaced after bind returns.
 */
public final class MyYsVideoViewlayoutBinding implements ViewBinding {
  /**
   * This is the layout root exactly as passed to bind, cast to RelativeLayout. The public field
   * root holds the same object, and getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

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
   * Typed with a class from the gsyvideoplayer package rather than a platform layout, so the view
   * the XML declares under layout_bottom must be this class or a subclass (see the matching lookup
   * in bind).
   */
  @NonNull
  public final MyRelativeLayout layoutBottom;

  /**
   * Shares layoutBottom's type, so the same class-matching rule applies to the view under
   * layout_top.
   */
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
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed with a view class from the enviews package, as start is below. A differently typed view
   * under R.id.loading therefore fails inside bind with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager on
   * it, and the same holds for resolutionrecycler and rlvFilms. The caller must configure them
   * before they show items.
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

  @NonNull
  public final MyRelativeLayout1 rlVideocoverGifimg;

  @NonNull
  public final RecyclerView rlvFilms;

  /**
   * This is the same object as rootView. bind casts its argument once for this field and again for
   * the constructor's first parameter, so root and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * rsbDisplay, rsbSpeed and rsbTextSize share the RulerSeekBar type but are resolved by separate
   * ids. Sharing a type never lets one stand in for another, and each must exist on its own.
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

  @NonNull
  public final EditText showEdittext;

  @NonNull
  public final ImageView smallClose;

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
   * view1, view2 and viewVideo are declared as plain View, so bind accepts any view class under
   * those ids and checks only that they are present.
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
   * Only stores each argument in the field of the same name and checks nothing, because bind, its
   * one caller, has already rejected null for every argument. Adding a view means adding a field,
   * a parameter here, a lookup in bind and an argument in bind's constructor call, all kept in
   * matching positions. Many neighbouring parameters share a type, such as the ImageView run from
   * bottomAudio to bottomStart, so a swapped argument would still compile and silently bind the
   * wrong view.
   */
  private MyYsVideoViewlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView barrage1, @NonNull LinearLayout barrage2,
      @NonNull LinearLayout barrage3, @NonNull LinearLayout barrage4,
      @NonNull ImageView barrageSetting, @NonNull ImageView barrageSwitch,
      @NonNull ImageView bottomAudio, @NonNull ImageView bottomLastPart,
      @NonNull ImageView bottomNextPart, @NonNull ImageView bottomNextPlay,
      @NonNull ImageView bottomSmallScreen, @NonNull ImageView bottomStart, @NonNull CheckBox cbNet,
      @NonNull FrameLayout coverlayout, @NonNull TextView current, @NonNull FrameLayout danmakuFrame,
      @NonNull FrameLayout flFilms, @NonNull ImageView fullscreen, @NonNull ImageView imgCover,
      @NonNull ImageView imgTv, @NonNull ImageView ivOutsideBack,
      @NonNull MyRelativeLayout layoutBottom, @NonNull MyRelativeLayout layoutTop,
      @NonNull LinearLayout linTvCover, @NonNull LinearLayout linVideoList,
      @NonNull LinearLayout linVideoSpeed, @NonNull LinearLayout llNet, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTitle, @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull RecyclerView rcyVideoSpeed,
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
      @NonNull TextView tvTvStartOrPause, @NonNull TextView tvTvStop, @NonNull TextView tvTvTitle,
      @NonNull TextView tvVideoSpeed, @NonNull TextView tvWarnTip,
      @NonNull MyRelativeLayout1 videoBackground, @NonNull ImageView videoBackgroundIcon,
      @NonNull TextView videocoverActiontext, @NonNull ImageView videocoverBackimg,
      @NonNull RelativeLayout videocoverCenterplayimg, @NonNull ImageView videocoverGifimg,
      @NonNull LinearLayout videocoverTintlayout, @NonNull TextView videocoverTinttext,
      @NonNull View view1, @NonNull View view2, @NonNull View viewVideo, @NonNull TextView viewtext,
      @NonNull TextView viewtextWithImg) {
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
   * Satisfies ViewBinding while narrowing the return type to RelativeLayout, which Java's
   * covariant return types allow. Callers therefore get the layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root element's layout_ attributes into LayoutParams, so whoever later adds getRoot()
   * to a container must supply them.
   */
  @NonNull
  public static MyYsVideoViewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build LayoutParams for the root suited to that parent.
   * attachToParent decides only whether the root is then added to it. With attachToParent true and
   * a null parent, the call fails with a NullPointerException at addView.
   */
  @NonNull
  public static MyYsVideoViewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so that inflate returns the layout root
    // itself. With true it would return parent, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.my_ys_video_viewlayout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child, the root
      // has already been placed in parent.
      parent.addView(root);
    }
    // All child lookups and the missing-view check happen in bind; inflate only creates and
    // optionally attaches the hierarchy.
    return bind(root);
  }

  /**
   * Accepts any hierarchy whose root is a RelativeLayout containing every listed id, whether it
   * came from inflate or was built elsewhere. Each lookup searches the children of rootView and
   * their descendants, not rootView itself, so an id carried only by the root is never found. If
   * two descendants share an id, only the first match is returned.
   */
  @NonNull
  public static MyYsVideoViewlayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // A labeled block, not a loop: it runs once, and break is its only early exit. id is assigned
    // before each lookup rather than after, so that when a break fires, id holds exactly the id
    // that failed.
    missingId: {
      // If rootView has no descendant with R.id.back, this first lookup returns null and the break
      // fires with id equal to R.id.back, so no later view is searched. A rootView that is not a
      // ViewGroup also fails here, since findChildViewById has no children to search.
      id = R.id.back;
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

      // Worked example: with back, back_tiny and barrage1 present but barrage2 absent, three
      // lookups succeed. id is then set to R.id.barrage2, this lookup returns null, and the
      // exception thrown below names id/barrage2.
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

      // findChildViewById returns its result through an unchecked generic cast, so the real type
      // check happens on this assignment. A view under layout_bottom that is not a
      // MyRelativeLayout throws a ClassCastException here, and the break path below is never
      // reached.
      id = R.id.layout_bottom;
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

      // rlVideocoverGifimg and videoBackground share the MyRelativeLayout1 type and the same
      // assignment-time type check, but each is found by its own id.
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

      // This cast sits between lookups, so the failure mode depends on position. A root that is
      // not a RelativeLayout, but contains every view from back through rlv_films, throws a
      // ClassCastException here. If one of those earlier views is missing, the
      // NullPointerException comes first. root needs no null check because it is the caller's
      // non-null argument.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups resume after the cast, each following the same pattern: assign id, look up, break
      // on null.
      id = R.id.rsb_display;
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
      EditText showEdittext = ViewBindings.findChildViewById(rootView, id);
      if (showEdittext == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      // start is an ENPlayView, so a plain ImageView under R.id.start would be found but would
      // fail the implicit cast on this assignment with a ClassCastException.
      id = R.id.start;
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

      // view1, view2 and viewVideo need no cast beyond View, so for these three only absence can
      // stop bind.
      id = R.id.view1;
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

      // This is the last lookup. Passing its null check means every required view was found, so
      // the constructor below never receives null.
      id = R.id.viewtext_with_img;
      TextView viewtextWithImg = ViewBindings.findChildViewById(rootView, id);
      if (viewtextWithImg == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing root. Both casts yield the same object, so
      // the rootView and root fields alias each other. The argument list must follow the
      // constructor's parameter order exactly.
      return new MyYsVideoViewlayoutBinding((RelativeLayout) rootView, back, backTiny, barrage1,
          barrage2, barrage3, barrage4, barrageSetting, barrageSwitch, bottomAudio, bottomLastPart,
          bottomNextPart, bottomNextPlay, bottomSmallScreen, bottomStart, cbNet, coverlayout,
          current, danmakuFrame, flFilms, fullscreen, imgCover, imgTv, ivOutsideBack, layoutBottom,
          layoutTop, linTvCover, linVideoList, linVideoSpeed, llNet, llState, llTitle, loading,
          lockScreen, progress, rcyVideoSpeed, resolutioncover, resolutionlayout, resolutionrecycler,
          resolutiontext, rlBarrage, rlFilms, rlOutsideBack, rlPlayRecordTip, rlVideocoverGifimg,
          rlvFilms, root, rsbDisplay, rsbSpeed, rsbTextSize, sbTrans, scl, shareimgVideoview,
          showEdittext, smallClose, start, statetext, surfaceContainer, thumb, title, total,
          tvChooseVideo, tvDisplay, tvNetPlay, tvPlayRecordTip, tvReplay, tvSpeed, tvTextSize,
          tvToast, tvTrans, tvTvStartOrPause, tvTvStop, tvTvTitle, tvVideoSpeed, tvWarnTip,
          videoBackground, videoBackgroundIcon, videocoverActiontext, videocoverBackimg,
          videocoverCenterplayimg, videocoverGifimg, videocoverTintlayout, videocoverTinttext,
          view1, view2, viewVideo, viewtext, viewtextWithImg);
    }
    // Reached only through a break from the block. getResourceName turns the numeric id into its
    // full resource name in package:type/entry form, using rootView's Resources, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: its only exits are the constructor call above and this throw. That
    // keeps the @NonNull promise on bind and on both inflate overloads, so a caller that can live
    // with a partial layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
