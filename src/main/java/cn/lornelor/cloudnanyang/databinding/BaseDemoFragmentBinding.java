/*
 * Binds the base_demo_fragment layout, a LinearLayout root holding twenty-five named controls:
 * four radio groups, eleven radio buttons, three edit texts, four linear layouts, two check boxes
 * and a text view. Either inflate overload inflates the layout unattached and passes it to bind.
 * bind looks up all twenty-five by id in alphabetical order of field name and builds the holder
 * only when none is missing. Callers then read and change the controls through the final fields;
 * the holder keeps no other state.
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

public final class BaseDemoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from audioBitratePicker: bind looks up the LinearLayout and the EditText by their own
   * ids and never checks how they nest. The same holds for frameRate and videoBitrate.
   */
  @NonNull
  public final LinearLayout audioBitrate;

  @NonNull
  public final EditText audioBitratePicker;

  @NonNull
  public final CheckBox autoStart;

  @NonNull
  public final RadioButton cameraFaceFront;

  /**
   * The group and its buttons cameraFaceFront and cameraFaceRear are independent fields. bind
   * requires all three ids but does not check that the buttons belong to the group.
   */
  @NonNull
  public final RadioGroup cameraFaceGroup;

  @NonNull
  public final RadioButton cameraFaceRear;

  @NonNull
  public final RadioButton encodeAuto;

  @NonNull
  public final RadioButton encodeHw;

  /**
   * Shares a name prefix with encodeAuto, encodeHw and encodeSw, which are bound as three separate
   * RadioButton fields.
   */
  @NonNull
  public final RadioGroup encodeMethod;

  @NonNull
  public final RadioButton encodeSw;

  @NonNull
  public final LinearLayout frameRate;

  @NonNull
  public final EditText frameRatePicker;

  @NonNull
  public final LinearLayout initGroup;

  @NonNull
  public final RadioGroup orientationGroup;

  @NonNull
  public final RadioButton orientationLandscape;

  @NonNull
  public final RadioButton orientationPortrait;

  @NonNull
  public final CheckBox printDebugInfo;

  /**
   * The four target buttons and targetResGroup are all required. Removing any one of them from the
   * layout makes bind throw rather than leave a field null.
   */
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

  /**
   * The only TextView field. The lookup's generic result is cast on assignment, so a different
   * widget under targetTxt throws ClassCastException.
   */
  @NonNull
  public final TextView targetTxt;

  @NonNull
  public final LinearLayout videoBitrate;

  @NonNull
  public final EditText videoBitratePicker;

  /**
   * Takes twenty-six views, with the root first. Eleven are RadioButtons and four are RadioGroups,
   * so the compiler cannot flag a misordered argument.
   */
  private BaseDemoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBitrate, @NonNull EditText audioBitratePicker,
      @NonNull CheckBox autoStart, @NonNull RadioButton cameraFaceFront,
      @NonNull RadioGroup cameraFaceGroup, @NonNull RadioButton cameraFaceRear,
      @NonNull RadioButton encodeAuto, @NonNull RadioButton encodeHw,
      @NonNull RadioGroup encodeMethod, @NonNull RadioButton encodeSw,
      @NonNull LinearLayout frameRate, @NonNull EditText frameRatePicker,
      @NonNull LinearLayout initGroup, @NonNull RadioGroup orientationGroup,
      @NonNull RadioButton orientationLandscape, @NonNull RadioButton orientationPortrait,
      @NonNull CheckBox printDebugInfo, @NonNull RadioButton target360,
      @NonNull RadioButton target480, @NonNull RadioButton target540, @NonNull RadioButton target720,
      @NonNull RadioGroup targetResGroup, @NonNull TextView targetTxt,
      @NonNull LinearLayout videoBitrate, @NonNull EditText videoBitratePicker) {
    this.rootView = rootView;
    this.audioBitrate = audioBitrate;
    this.audioBitratePicker = audioBitratePicker;
    this.autoStart = autoStart;
    this.cameraFaceFront = cameraFaceFront;
    this.cameraFaceGroup = cameraFaceGroup;
    this.cameraFaceRear = cameraFaceRear;
    this.encodeAuto = encodeAuto;
    this.encodeHw = encodeHw;
    this.encodeMethod = encodeMethod;
    this.encodeSw = encodeSw;
    this.frameRate = frameRate;
    this.frameRatePicker = frameRatePicker;
    this.initGroup = initGroup;
    this.orientationGroup = orientationGroup;
    this.orientationLandscape = orientationLandscape;
    this.orientationPortrait = orientationPortrait;
    this.printDebugInfo = printDebugInfo;
    this.target360 = target360;
    this.target480 = target480;
    this.target540 = target540;
    this.target720 = target720;
    this.targetResGroup = targetResGroup;
    this.targetTxt = targetTxt;
    this.videoBitrate = videoBitrate;
    this.videoBitratePicker = videoBitratePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, the view a caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static BaseDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when attaching, since bind needs that
    // root and not the parent. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.base_demo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDemoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Ids mix camelCase, such as audioBitrate, with snake_case, such as camera_face_front. The
      // error message shows the resource name as written, while the fields are camelCase
      // throughout.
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

      // Buttons are looked up before their group only because of the alphabetical order. Lookup
      // order matters only in choosing which missing id gets reported.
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

      id = R.id.encode_sw;
      RadioButton encodeSw = ViewBindings.findChildViewById(rootView, id);
      if (encodeSw == null) {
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

      id = R.id.init_group;
      LinearLayout initGroup = ViewBindings.findChildViewById(rootView, id);
      if (initGroup == null) {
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

      id = R.id.print_debug_info;
      CheckBox printDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (printDebugInfo == null) {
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

      // Arguments follow the same alphabetical order as the constructor's parameters. Adding a
      // view means inserting it at the matching place here, in the parameter list and in the field
      // assignments.
      return new BaseDemoFragmentBinding((LinearLayout) rootView, audioBitrate, audioBitratePicker,
          autoStart, cameraFaceFront, cameraFaceGroup, cameraFaceRear, encodeAuto, encodeHw,
          encodeMethod, encodeSw, frameRate, frameRatePicker, initGroup, orientationGroup,
          orientationLandscape, orientationPortrait, printDebugInfo, target360, target480, target540,
          target720, targetResGroup, targetTxt, videoBitrate, videoBitratePicker);
    }
    // Example: with encode_hw and target_720 both absent, the lookups stop at encode_hw and the
    // message ends in id/encode_hw. target_720 goes unreported until the first one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
