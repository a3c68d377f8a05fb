/*
 * Binds the views of the std_demo_fragment layout to typed, final fields so callers can reach each
 * control without their own ID lookups. The usual path is inflate, which creates the view tree and
 * optionally attaches it to a parent, then bind, which looks up every required ID under the root
 * and only then calls the private constructor. If any ID is not found, bind builds no binding and
 * throws a NullPointerException naming the first missing resource. Each instance holds references
 * into exactly one inflated tree, and getRoot hands back that tree's top LinearLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Instances can only come from bind, because the constructor is private. Each instance is tied to
 * a single view tree, since every field is final and assigned once. Inflating the layout again
 * gives a new instance with its own views.
 */
public final class StdDemoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as LinearLayout rather than
   * the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this refers to the live view in the bound tree, not a copy. It
   * is never null in a built instance, because bind reaches the constructor only after each lookup
   * has returned a view.
   */
  @NonNull
  public final RadioButton aacHe;

  @NonNull
  public final RadioButton aacHeV2;

  @NonNull
  public final RadioButton aacLc;

  @NonNull
  public final RadioGroup aacProfile;

  /**
   * The LinearLayout and the EditText declared next are bound from their own IDs, audioBitrate and
   * audioBitratePicker, and are looked up separately. Neither is derived from the other.
   */
  @NonNull
  public final LinearLayout audioBitrate;

  @NonNull
  public final EditText audioBitratePicker;

  @NonNull
  public final CheckBox autoStart;

  @NonNull
  public final TextView backgroundSwitch;

  @NonNull
  public final RadioGroup backgroundSwitchGroup;

  @NonNull
  public final RadioButton bgImageStreaming;

  @NonNull
  public final RadioButton bgKeepLastFrame;

  @NonNull
  public final RadioButton bgKeepStreaming;

  @NonNull
  public final CheckBox bluetoothMic;

  @NonNull
  public final RadioButton cameraFaceFront;

  @NonNull
  public final RadioGroup cameraFaceGroup;

  @NonNull
  public final RadioButton cameraFaceRear;

  @NonNull
  public final RadioButton cap1080;

  @NonNull
  public final RadioButton cap360;

  @NonNull
  public final RadioButton cap480;

  @NonNull
  public final RadioButton cap720;

  @NonNull
  public final RadioGroup captureResGroup;

  @NonNull
  public final TextView captureTxt;

  @NonNull
  public final RadioButton codecH264;

  @NonNull
  public final RadioButton codecH265;

  @NonNull
  public final RadioButton encodeAuto;

  @NonNull
  public final RadioButton encodeHw;

  @NonNull
  public final RadioGroup encodeMethod;

  @NonNull
  public final RadioGroup encodeProfile;

  @NonNull
  public final RadioButton encodeProfileBalance;

  @NonNull
  public final RadioButton encodeProfileHighPerf;

  @NonNull
  public final RadioButton encodeProfileLowPower;

  @NonNull
  public final RadioGroup encodeScene;

  @NonNull
  public final RadioButton encodeSceneDefault;

  @NonNull
  public final RadioButton encodeSceneGame;

  @NonNull
  public final RadioButton encodeSceneShowSelf;

  @NonNull
  public final RadioButton encodeSw;

  @NonNull
  public final RadioButton encodeSw1;

  @NonNull
  public final LinearLayout frameRate;

  @NonNull
  public final EditText frameRatePicker;

  /**
   * Field names follow the layout IDs in camel case, as the lookups in bind show. So h_v_text
   * becomes hVText and preview_GLSurfaceView becomes previewGLSurfaceView. Renaming an ID
   * therefore changes both the R.id reference in bind and the field name that callers use.
   */
  @NonNull
  public final TextView hVText;

  @NonNull
  public final LinearLayout initGroup;

  @NonNull
  public final RadioButton orientationAuto;

  @NonNull
  public final RadioGroup orientationGroup;

  @NonNull
  public final RadioButton orientationLandscape;

  @NonNull
  public final RadioButton orientationPortrait;

  @NonNull
  public final RadioButton preview1080;

  @NonNull
  public final RadioButton preview360;

  @NonNull
  public final RadioButton preview480;

  @NonNull
  public final RadioButton preview720;

  @NonNull
  public final RadioButton previewGLSurfaceView;

  @NonNull
  public final RadioButton previewOffscreen;

  @NonNull
  public final RadioGroup previewResGroup;

  @NonNull
  public final RadioButton previewTextureView;

  @NonNull
  public final TextView previewTxt;

  @NonNull
  public final RadioGroup previewViewGroup;

  @NonNull
  public final TextView previewViewText;

  @NonNull
  public final CheckBox printDebugInfo;

  @NonNull
  public final CheckBox stereoStream;

  @NonNull
  public final RadioButton target1080;

  @NonNull
  public final RadioButton target360;

  @NonNull
  public final RadioButton target480;

  @NonNull
  public final RadioButton target540;

  @NonNull
  public final RadioButton target720;

  @NonNull
  public final RadioGroup targetResGroup;

  @NonNull
  public final TextView targetTxt;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  @NonNull
  public final TextView text07;

  @NonNull
  public final LinearLayout videoBitrate;

  @NonNull
  public final EditText videoBitratePicker;

  @NonNull
  public final RadioGroup videoCodecId;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the lookup. The
   * typed fields, by contrast, need the matching widget class.
   */
  @NonNull
  public final View viewBack01;

  @NonNull
  public final View viewBack02;

  @NonNull
  public final View viewBack03;

  @NonNull
  public final CheckBox zoomTouchFocus;

  /**
   * Does no checking of its own and relies entirely on bind having found every view first. Many
   * parameters share a type, such as the runs of RadioButton and TextView. A swapped argument in
   * the call at the end of bind would still compile and would silently bind a field to the wrong
   * widget, so this parameter list and that call must keep the same order.
   */
  private StdDemoFragmentBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aacHe,
      @NonNull RadioButton aacHeV2, @NonNull RadioButton aacLc, @NonNull RadioGroup aacProfile,
      @NonNull LinearLayout audioBitrate, @NonNull EditText audioBitratePicker,
      @NonNull CheckBox autoStart, @NonNull TextView backgroundSwitch,
      @NonNull RadioGroup backgroundSwitchGroup, @NonNull RadioButton bgImageStreaming,
      @NonNull RadioButton bgKeepLastFrame, @NonNull RadioButton bgKeepStreaming,
      @NonNull CheckBox bluetoothMic, @NonNull RadioButton cameraFaceFront,
      @NonNull RadioGroup cameraFaceGroup, @NonNull RadioButton cameraFaceRear,
      @NonNull RadioButton cap1080, @NonNull RadioButton cap360, @NonNull RadioButton cap480,
      @NonNull RadioButton cap720, @NonNull RadioGroup captureResGroup,
      @NonNull TextView captureTxt, @NonNull RadioButton codecH264,
      @NonNull RadioButton codecH265, @NonNull RadioButton encodeAuto,
      @NonNull RadioButton encodeHw, @NonNull RadioGroup encodeMethod,
      @NonNull RadioGroup encodeProfile, @NonNull RadioButton encodeProfileBalance,
      @NonNull RadioButton encodeProfileHighPerf, @NonNull RadioButton encodeProfileLowPower,
      @NonNull RadioGroup encodeScene, @NonNull RadioButton encodeSceneDefault,
      @NonNull RadioButton encodeSceneGame, @NonNull RadioButton encodeSceneShowSelf,
      @NonNull RadioButton encodeSw, @NonNull RadioButton encodeSw1,
      @NonNull LinearLayout frameRate, @NonNull EditText frameRatePicker, @NonNull TextView hVText,
      @NonNull LinearLayout initGroup, @NonNull RadioButton orientationAuto,
      @NonNull RadioGroup orientationGroup, @NonNull RadioButton orientationLandscape,
      @NonNull RadioButton orientationPortrait, @NonNull RadioButton preview1080,
      @NonNull RadioButton preview360, @NonNull RadioButton preview480,
      @NonNull RadioButton preview720, @NonNull RadioButton previewGLSurfaceView,
      @NonNull RadioButton previewOffscreen, @NonNull RadioGroup previewResGroup,
      @NonNull RadioButton previewTextureView, @NonNull TextView previewTxt,
      @NonNull RadioGroup previewViewGroup, @NonNull TextView previewViewText,
      @NonNull CheckBox printDebugInfo, @NonNull CheckBox stereoStream,
      @NonNull RadioButton target1080, @NonNull RadioButton target360,
      @NonNull RadioButton target480, @NonNull RadioButton target540,
      @NonNull RadioButton target720, @NonNull RadioGroup targetResGroup,
      @NonNull TextView targetTxt, @NonNull TextView text01, @NonNull TextView text02,
      @NonNull TextView text03, @NonNull TextView text04, @NonNull TextView text05,
      @NonNull TextView text06, @NonNull TextView text07, @NonNull LinearLayout videoBitrate,
      @NonNull EditText videoBitratePicker, @NonNull RadioGroup videoCodecId,
      @NonNull View viewBack01, @NonNull View viewBack02, @NonNull View viewBack03,
      @NonNull CheckBox zoomTouchFocus) {
    // Each assignment stores the reference it was given. Reading or changing a field later acts
    // directly on the view inside the tree returned by getRoot.
    this.rootView = rootView;
    this.aacHe = aacHe;
    this.aacHeV2 = aacHeV2;
    this.aacLc = aacLc;
    this.aacProfile = aacProfile;
    this.audioBitrate = audioBitrate;
    this.audioBitratePicker = audioBitratePicker;
    this.autoStart = autoStart;
    this.backgroundSwitch = backgroundSwitch;
    this.backgroundSwitchGroup = backgroundSwitchGroup;
    this.bgImageStreaming = bgImageStreaming;
    this.bgKeepLastFrame = bgKeepLastFrame;
    this.bgKeepStreaming = bgKeepStreaming;
    this.bluetoothMic = bluetoothMic;
    this.cameraFaceFront = cameraFaceFront;
    this.cameraFaceGroup = cameraFaceGroup;
    this.cameraFaceRear = cameraFaceRear;
    this.cap1080 = cap1080;
    this.cap360 = cap360;
    this.cap480 = cap480;
    this.cap720 = cap720;
    this.captureResGroup = captureResGroup;
    this.captureTxt = captureTxt;
    this.codecH264 = codecH264;
    this.codecH265 = codecH265;
    this.encodeAuto = encodeAuto;
    this.encodeHw = encodeHw;
    this.encodeMethod = encodeMethod;
    this.encodeProfile = encodeProfile;
    this.encodeProfileBalance = encodeProfileBalance;
    this.encodeProfileHighPerf = encodeProfileHighPerf;
    this.encodeProfileLowPower = encodeProfileLowPower;
    this.encodeScene = encodeScene;
    this.encodeSceneDefault = encodeSceneDefault;
    this.encodeSceneGame = encodeSceneGame;
    this.encodeSceneShowSelf = encodeSceneShowSelf;
    this.encodeSw = encodeSw;
    this.encodeSw1 = encodeSw1;
    this.frameRate = frameRate;
    this.frameRatePicker = frameRatePicker;
    this.hVText = hVText;
    this.initGroup = initGroup;
    this.orientationAuto = orientationAuto;
    this.orientationGroup = orientationGroup;
    this.orientationLandscape = orientationLandscape;
    this.orientationPortrait = orientationPortrait;
    this.preview1080 = preview1080;
    this.preview360 = preview360;
    this.preview480 = preview480;
    this.preview720 = preview720;
    this.previewGLSurfaceView = previewGLSurfaceView;
    this.previewOffscreen = previewOffscreen;
    this.previewResGroup = previewResGroup;
    this.previewTextureView = previewTextureView;
    this.previewTxt = previewTxt;
    this.previewViewGroup = previewViewGroup;
    this.previewViewText = previewViewText;
    this.printDebugInfo = printDebugInfo;
    this.stereoStream = stereoStream;
    this.target1080 = target1080;
    this.target360 = target360;
    this.target480 = target480;
    this.target540 = target540;
    this.target720 = target720;
    this.targetResGroup = targetResGroup;
    this.targetTxt = targetTxt;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
    this.text07 = text07;
    this.videoBitrate = videoBitrate;
    this.videoBitratePicker = videoBitratePicker;
    this.videoCodecId = videoCodecId;
    this.viewBack01 = viewBack01;
    this.viewBack02 = viewBack02;
    this.viewBack03 = viewBack03;
    this.zoomTouchFocus = zoomTouchFocus;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, which inflate attaches to the parent when
    // asked.
    return rootView;
  }

  /**
   * Convenience form for when no container is known yet. It passes a null parent and never
   * attaches.
   */
  @NonNull
  public static StdDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters from. The
    // root's layout_ attributes are therefore not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below.
   */
  @NonNull
  public static StdDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind needs the
    // root. The parent is still passed so layout parameters matching its type are created for the
    // root.
    View root = inflater.inflate(R.layout.std_demo_fragment, parent, false);
    // Attachment is done by hand instead of by the inflater, so the returned root stays the
    // layout's own top view.
    if (attachToParent) {
      // This runs before bind. If bind then throws for a missing ID, the root has already been
      // added to the parent.
      parent.addView(root);
    }
    // Both inflate variants end here, so the checks and the binding behave the same whichever one
    // was called.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere from this layout. rootView must be a
   * LinearLayout, or the cast at the end throws ClassCastException after all lookups succeed. It
   * must also contain every ID listed below, or a NullPointerException is thrown.
   */
  @NonNull
  public static StdDemoFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the remaining lookups and the constructor. If every lookup succeeds, the return inside the
    // block means that error code is never reached.
    missingId: {
      // id is updated before each lookup, so when a break happens it still holds the ID that was
      // not found. The error message after the block depends on this order.
      id = R.id.aac_he;
      // The generic lookup returns the type of the variable it is assigned to. If a view with this
      // ID exists but is not a RadioButton, the assignment throws ClassCastException rather than
      // taking the missing-ID path.
      RadioButton aacHe = ViewBindings.findChildViewById(rootView, id);
      if (aacHe == null) {
        break missingId;
      }

      id = R.id.aac_he_v2;
      RadioButton aacHeV2 = ViewBindings.findChildViewById(rootView, id);
      if (aacHeV2 == null) {
        break missingId;
      }

      id = R.id.aac_lc;
      RadioButton aacLc = ViewBindings.findChildViewById(rootView, id);
      if (aacLc == null) {
        break missingId;
      }

      // Looked up by its own ID like the buttons before it. bind does not check that those buttons
      // are children of this group.
      id = R.id.aac_profile;
      RadioGroup aacProfile = ViewBindings.findChildViewById(rootView, id);
      if (aacProfile == null) {
        break missingId;
      }

      // The ID names mix styles, for example audioBitrate here and aac_profile just above. Each
      // R.id reference must match the layout's spelling exactly.
      id = R.id.audioBitrate;
      LinearLayout audioBitrate = ViewBindings.findChildViewById(rootView, id);
      if (audioBitrate == null) {
        break missingId;
      }

      id = R.id.audioBitratePicker;
      EditText audioBitratePicker = ViewBindings.findChildViewById(rootView, id);
      if (audioBitratePicker == null) {
        break missingId;
      }

      id = R.id.autoStart;
      CheckBox autoStart = ViewBindings.findChildViewById(rootView, id);
      if (autoStart == null) {
        break missingId;
      }

      id = R.id.background_switch;
      TextView backgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSwitch == null) {
        break missingId;
      }

      id = R.id.background_switch_group;
      RadioGroup backgroundSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSwitchGroup == null) {
        break missingId;
      }

      id = R.id.bg_image_streaming;
      RadioButton bgImageStreaming = ViewBindings.findChildViewById(rootView, id);
      if (bgImageStreaming == null) {
        break missingId;
      }

      id = R.id.bg_keep_last_frame;
      RadioButton bgKeepLastFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgKeepLastFrame == null) {
        break missingId;
      }

      id = R.id.bg_keep_streaming;
      RadioButton bgKeepStreaming = ViewBindings.findChildViewById(rootView, id);
      if (bgKeepStreaming == null) {
        break missingId;
      }

      id = R.id.bluetooth_mic;
      CheckBox bluetoothMic = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothMic == null) {
        break missingId;
      }

      id = R.id.camera_face_front;
      RadioButton cameraFaceFront = ViewBindings.findChildViewById(rootView, id);
      if (cameraFaceFront == null) {
        break missingId;
      }

      id = R.id.camera_face_group;
      RadioGroup cameraFaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraFaceGroup == null) {
        break missingId;
      }

      id = R.id.camera_face_rear;
      RadioButton cameraFaceRear = ViewBindings.findChildViewById(rootView, id);
      if (cameraFaceRear == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing ID in the sequence is reported.
      // For example, if both cap_1080 and target_540 were absent, the message would name only
      // cap_1080.
      id = R.id.cap_1080;
      RadioButton cap1080 = ViewBindings.findChildViewById(rootView, id);
      if (cap1080 == null) {
        break missingId;
      }

      id = R.id.cap_360;
      RadioButton cap360 = ViewBindings.findChildViewById(rootView, id);
      if (cap360 == null) {
        break missingId;
      }

      id = R.id.cap_480;
      RadioButton cap480 = ViewBindings.findChildViewById(rootView, id);
      if (cap480 == null) {
        break missingId;
      }

      id = R.id.cap_720;
      RadioButton cap720 = ViewBindings.findChildViewById(rootView, id);
      if (cap720 == null) {
        break missingId;
      }

      id = R.id.capture_res_group;
      RadioGroup captureResGroup = ViewBindings.findChildViewById(rootView, id);
      if (captureResGroup == null) {
        break missingId;
      }

      id = R.id.captureTxt;
      TextView captureTxt = ViewBindings.findChildViewById(rootView, id);
      if (captureTxt == null) {
        break missingId;
      }

      id = R.id.codec_h264;
      RadioButton codecH264 = ViewBindings.findChildViewById(rootView, id);
      if (codecH264 == null) {
        break missingId;
      }

      id = R.id.codec_h265;
      RadioButton codecH265 = ViewBindings.findChildViewById(rootView, id);
      if (codecH265 == null) {
        break missingId;
      }

      id = R.id.encode_auto;
      RadioButton encodeAuto = ViewBindings.findChildViewById(rootView, id);
      if (encodeAuto == null) {
        break missingId;
      }

      id = R.id.encode_hw;
      RadioButton encodeHw = ViewBindings.findChildViewById(rootView, id);
      if (encodeHw == null) {
        break missingId;
      }

      id = R.id.encode_method;
      RadioGroup encodeMethod = ViewBindings.findChildViewById(rootView, id);
      if (encodeMethod == null) {
        break missingId;
      }

      id = R.id.encode_profile;
      RadioGroup encodeProfile = ViewBindings.findChildViewById(rootView, id);
      if (encodeProfile == null) {
        break missingId;
      }

      id = R.id.encode_profile_balance;
      RadioButton encodeProfileBalance = ViewBindings.findChildViewById(rootView, id);
      if (encodeProfileBalance == null) {
        break missingId;
      }

      id = R.id.encode_profile_high_perf;
      RadioButton encodeProfileHighPerf = ViewBindings.findChildViewById(rootView, id);
      if (encodeProfileHighPerf == null) {
        break missingId;
      }

      id = R.id.encode_profile_low_power;
      RadioButton encodeProfileLowPower = ViewBindings.findChildViewById(rootView, id);
      if (encodeProfileLowPower == null) {
        break missingId;
      }

      id = R.id.encode_scene;
      RadioGroup encodeScene = ViewBindings.findChildViewById(rootView, id);
      if (encodeScene == null) {
        break missingId;
      }

      id = R.id.encode_scene_default;
      RadioButton encodeSceneDefault = ViewBindings.findChildViewById(rootView, id);
      if (encodeSceneDefault == null) {
        break missingId;
      }

      id = R.id.encode_scene_game;
      RadioButton encodeSceneGame = ViewBindings.findChildViewById(rootView, id);
      if (encodeSceneGame == null) {
        break missingId;
      }

      id = R.id.encode_scene_show_self;
      RadioButton encodeSceneShowSelf = ViewBindings.findChildViewById(rootView, id);
      if (encodeSceneShowSelf == null) {
        break missingId;
      }

      // The IDs encode_sw and encode_sw1 are distinct and bound to separate fields. Both must be
      // present for bind to succeed.
      id = R.id.encode_sw;
      RadioButton encodeSw = ViewBindings.findChildViewById(rootView, id);
      if (encodeSw == null) {
        break missingId;
      }

      id = R.id.encode_sw1;
      RadioButton encodeSw1 = ViewBindings.findChildViewById(rootView, id);
      if (encodeSw1 == null) {
        break missingId;
      }

      id = R.id.frameRate;
      LinearLayout frameRate = ViewBindings.findChildViewById(rootView, id);
      if (frameRate == null) {
        break missingId;
      }

      id = R.id.frameRatePicker;
      EditText frameRatePicker = ViewBindings.findChildViewById(rootView, id);
      if (frameRatePicker == null) {
        break missingId;
      }

      // The field name hVText is taken directly from the ID h_v_text.
      id = R.id.h_v_text;
      TextView hVText = ViewBindings.findChildViewById(rootView, id);
      if (hVText == null) {
        break missingId;
      }

      id = R.id.init_group;
      LinearLayout initGroup = ViewBindings.findChildViewById(rootView, id);
      if (initGroup == null) {
        break missingId;
      }

      id = R.id.orientation_auto;
      RadioButton orientationAuto = ViewBindings.findChildViewById(rootView, id);
      if (orientationAuto == null) {
        break missingId;
      }

      id = R.id.orientation_group;
      RadioGroup orientationGroup = ViewBindings.findChildViewById(rootView, id);
      if (orientationGroup == null) {
        break missingId;
      }

      id = R.id.orientation_landscape;
      RadioButton orientationLandscape = ViewBindings.findChildViewById(rootView, id);
      if (orientationLandscape == null) {
        break missingId;
      }

      id = R.id.orientation_portrait;
      RadioButton orientationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (orientationPortrait == null) {
        break missingId;
      }

      id = R.id.preview_1080;
      RadioButton preview1080 = ViewBindings.findChildViewById(rootView, id);
      if (preview1080 == null) {
        break missingId;
      }

      id = R.id.preview_360;
      RadioButton preview360 = ViewBindings.findChildViewById(rootView, id);
      if (preview360 == null) {
        break missingId;
      }

      id = R.id.preview_480;
      RadioButton preview480 = ViewBindings.findChildViewById(rootView, id);
      if (preview480 == null) {
        break missingId;
      }

      id = R.id.preview_720;
      RadioButton preview720 = ViewBindings.findChildViewById(rootView, id);
      if (preview720 == null) {
        break missingId;
      }

      // The mixed-case ID preview_GLSurfaceView yields the field previewGLSurfaceView. The same
      // pattern applies to preview_TextureView further down.
      id = R.id.preview_GLSurfaceView;
      RadioButton previewGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (previewGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.preview_offscreen;
      RadioButton previewOffscreen = ViewBindings.findChildViewById(rootView, id);
      if (previewOffscreen == null) {
        break missingId;
      }

      id = R.id.preview_res_group;
      RadioGroup previewResGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewResGroup == null) {
        break missingId;
      }

      id = R.id.preview_TextureView;
      RadioButton previewTextureView = ViewBindings.findChildViewById(rootView, id);
      if (previewTextureView == null) {
        break missingId;
      }

      id = R.id.previewTxt;
      TextView previewTxt = ViewBindings.findChildViewById(rootView, id);
      if (previewTxt == null) {
        break missingId;
      }

      id = R.id.preview_view_group;
      RadioGroup previewViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewViewGroup == null) {
        break missingId;
      }

      id = R.id.preview_view_text;
      TextView previewViewText = ViewBindings.findChildViewById(rootView, id);
      if (previewViewText == null) {
        break missingId;
      }

      id = R.id.print_debug_info;
      CheckBox printDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (printDebugInfo == null) {
        break missingId;
      }

      id = R.id.stereo_stream;
      CheckBox stereoStream = ViewBindings.findChildViewById(rootView, id);
      if (stereoStream == null) {
        break missingId;
      }

      id = R.id.target_1080;
      RadioButton target1080 = ViewBindings.findChildViewById(rootView, id);
      if (target1080 == null) {
        break missingId;
      }

      id = R.id.target_360;
      RadioButton target360 = ViewBindings.findChildViewById(rootView, id);
      if (target360 == null) {
        break missingId;
      }

      id = R.id.target_480;
      RadioButton target480 = ViewBindings.findChildViewById(rootView, id);
      if (target480 == null) {
        break missingId;
      }

      id = R.id.target_540;
      RadioButton target540 = ViewBindings.findChildViewById(rootView, id);
      if (target540 == null) {
        break missingId;
      }

      id = R.id.target_720;
      RadioButton target720 = ViewBindings.findChildViewById(rootView, id);
      if (target720 == null) {
        break missingId;
      }

      id = R.id.target_res_group;
      RadioGroup targetResGroup = ViewBindings.findChildViewById(rootView, id);
      if (targetResGroup == null) {
        break missingId;
      }

      id = R.id.targetTxt;
      TextView targetTxt = ViewBindings.findChildViewById(rootView, id);
      if (targetTxt == null) {
        break missingId;
      }

      // The seven text_0N lookups are independent checks. A layout that drops any one of them
      // fails binding even if the rest of the screen is complete.
      id = R.id.text_01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text_03;
      TextView text03 = ViewBindings.findChildViewById(rootView, id);
      if (text03 == null) {
        break missingId;
      }

      id = R.id.text_04;
      TextView text04 = ViewBindings.findChildViewById(rootView, id);
      if (text04 == null) {
        break missingId;
      }

      id = R.id.text_05;
      TextView text05 = ViewBindings.findChildViewById(rootView, id);
      if (text05 == null) {
        break missingId;
      }

      id = R.id.text_06;
      TextView text06 = ViewBindings.findChildViewById(rootView, id);
      if (text06 == null) {
        break missingId;
      }

      id = R.id.text_07;
      TextView text07 = ViewBindings.findChildViewById(rootView, id);
      if (text07 == null) {
        break missingId;
      }

      id = R.id.videoBitrate;
      LinearLayout videoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (videoBitrate == null) {
        break missingId;
      }

      id = R.id.videoBitratePicker;
      EditText videoBitratePicker = ViewBindings.findChildViewById(rootView, id);
      if (videoBitratePicker == null) {
        break missingId;
      }

      id = R.id.video_codec_id;
      RadioGroup videoCodecId = ViewBindings.findChildViewById(rootView, id);
      if (videoCodecId == null) {
        break missingId;
      }

      id = R.id.view_back_01;
      // Because the variable type is View, the implicit cast cannot fail here. Only absence of the
      // ID can stop binding at this step.
      View viewBack01 = ViewBindings.findChildViewById(rootView, id);
      if (viewBack01 == null) {
        break missingId;
      }

      id = R.id.view_back_02;
      View viewBack02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBack02 == null) {
        break missingId;
      }

      id = R.id.view_back_03;
      View viewBack03 = ViewBindings.findChildViewById(rootView, id);
      if (viewBack03 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required ID resolved to a view.
      id = R.id.zoom_touch_focus;
      CheckBox zoomTouchFocus = ViewBindings.findChildViewById(rootView, id);
      if (zoomTouchFocus == null) {
        break missingId;
      }

      // The cast to LinearLayout is the one check made on the root's own type. The argument list
      // must stay in the constructor's parameter order, as noted on the constructor.
      return new StdDemoFragmentBinding((LinearLayout) rootView, aacHe, aacHeV2, aacLc, aacProfile,
          audioBitrate, audioBitratePicker, autoStart, backgroundSwitch, backgroundSwitchGroup,
          bgImageStreaming, bgKeepLastFrame, bgKeepStreaming, bluetoothMic, cameraFaceFront,
          cameraFaceGroup, cameraFaceRear, cap1080, cap360, cap480, cap720, captureResGroup,
          captureTxt, codecH264, codecH265, encodeAuto, encodeHw, encodeMethod, encodeProfile,
          encodeProfileBalance, encodeProfileHighPerf, encodeProfileLowPower, encodeScene,
          encodeSceneDefault, encodeSceneGame, encodeSceneShowSelf, encodeSw, encodeSw1, frameRate,
          frameRatePicker, hVText, initGroup, orientationAuto, orientationGroup,
          orientationLandscape, orientationPortrait, preview1080, preview360, preview480, preview720,
          previewGLSurfaceView, previewOffscreen, previewResGroup, previewTextureView, previewTxt,
          previewViewGroup, previewViewText, printDebugInfo, stereoStream, target1080, target360,
          target480, target540, target720, targetResGroup, targetTxt, text01, text02, text03,
          text04, text05, text06, text07, videoBitrate, videoBitratePicker, videoCodecId,
          viewBack01, viewBack02, viewBack03, zoomTouchFocus);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName returns the
    // full package:type/entry form; for a missing cap_480, for example, the message ends in
    // ":id/cap_480".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal the missing view, so callers that catch only
    // ClassCastException or IllegalStateException will not intercept a layout that lacks an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
