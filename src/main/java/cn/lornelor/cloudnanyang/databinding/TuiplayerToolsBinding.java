/*
 * Binds the tuiplayer_tools layout to typed fields so callers reach its spinners, switches,
 * buttons, range field and labels without calling findViewById themselves. Both inflate overloads
 * end in bind, which looks up every required child of the inflated root and passes them to the
 * private constructor. If any child is absent, bind stops at the first one in its lookup order and
 * throws a NullPointerException naming that ID. The root is cast to ConstraintLayout and also
 * exposed as clToolContainer.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Instances come only from bind, so each public field is set once and is non-null for the life of
 * the binding.
 */
public final class TuiplayerToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner acspLoopMode;

  @NonNull
  public final AppCompatSpinner acspRenderMode;

  @NonNull
  public final AppCompatSpinner acspRenderRotationMode;

  @NonNull
  public final AppCompatSpinner acspResumeMode;

  @NonNull
  public final AppCompatSpinner acspSrMode;

  @NonNull
  public final Button btnDataInsert;

  @NonNull
  public final Button btnDataRemove;

  @NonNull
  public final Button btnDataReplace;

  @NonNull
  public final ConstraintLayout clContentContainer;

  /**
   * Refers to the root layout itself, not to a separate child, so it is the same reference that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clToolContainer;

  @NonNull
  public final EditText etRange;

  /**
   * A Guideline is a layout helper that draws nothing, yet bind still requires it and fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline glSettingLine;

  @NonNull
  public final ImageView ivSettingView;

  @NonNull
  public final SwitchCompat scConfigMirror;

  @NonNull
  public final SwitchCompat scConfigMute;

  @NonNull
  public final TextView tvConfigDataControl;

  @NonNull
  public final TextView tvConfigLoopModelLabel;

  @NonNull
  public final TextView tvConfigMirrorLabel;

  @NonNull
  public final TextView tvConfigMuteLabel;

  @NonNull
  public final TextView tvConfigRangeTip;

  @NonNull
  public final TextView tvConfigRenderModeLabel;

  @NonNull
  public final TextView tvConfigRenderRotationLabel;

  @NonNull
  public final TextView tvConfigResumeModelLabel;

  @NonNull
  public final TextView tvConfigSrModeLabel;

  @NonNull
  public final TextView tvConfigStrategyControl;

  @NonNull
  public final TextView tvConfigTitle;

  private TuiplayerToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner acspLoopMode, @NonNull AppCompatSpinner acspRenderMode,
      @NonNull AppCompatSpinner acspRenderRotationMode, @NonNull AppCompatSpinner acspResumeMode,
      @NonNull AppCompatSpinner acspSrMode, @NonNull Button btnDataInsert,
      @NonNull Button btnDataRemove, @NonNull Button btnDataReplace,
      @NonNull ConstraintLayout clContentContainer, @NonNull ConstraintLayout clToolContainer,
      @NonNull EditText etRange, @NonNull Guideline glSettingLine, @NonNull ImageView ivSettingView,
      @NonNull SwitchCompat scConfigMirror, @NonNull SwitchCompat scConfigMute,
      @NonNull TextView tvConfigDataControl, @NonNull TextView tvConfigLoopModelLabel,
      @NonNull TextView tvConfigMirrorLabel, @NonNull TextView tvConfigMuteLabel,
      @NonNull TextView tvConfigRangeTip, @NonNull TextView tvConfigRenderModeLabel,
      @NonNull TextView tvConfigRenderRotationLabel, @NonNull TextView tvConfigResumeModelLabel,
      @NonNull TextView tvConfigSrModeLabel, @NonNull TextView tvConfigStrategyControl,
      @NonNull TextView tvConfigTitle) {
    this.rootView = rootView;
    this.acspLoopMode = acspLoopMode;
    this.acspRenderMode = acspRenderMode;
    this.acspRenderRotationMode = acspRenderRotationMode;
    this.acspResumeMode = acspResumeMode;
    this.acspSrMode = acspSrMode;
    this.btnDataInsert = btnDataInsert;
    this.btnDataRemove = btnDataRemove;
    this.btnDataReplace = btnDataReplace;
    this.clContentContainer = clContentContainer;
    this.clToolContainer = clToolContainer;
    this.etRange = etRange;
    this.glSettingLine = glSettingLine;
    this.ivSettingView = ivSettingView;
    this.scConfigMirror = scConfigMirror;
    this.scConfigMute = scConfigMute;
    this.tvConfigDataControl = tvConfigDataControl;
    this.tvConfigLoopModelLabel = tvConfigLoopModelLabel;
    this.tvConfigMirrorLabel = tvConfigMirrorLabel;
    this.tvConfigMuteLabel = tvConfigMuteLabel;
    this.tvConfigRangeTip = tvConfigRangeTip;
    this.tvConfigRenderModeLabel = tvConfigRenderModeLabel;
    this.tvConfigRenderRotationLabel = tvConfigRenderRotationLabel;
    this.tvConfigResumeModelLabel = tvConfigResumeModelLabel;
    this.tvConfigSrModeLabel = tvConfigSrModeLabel;
    this.tvConfigStrategyControl = tvConfigStrategyControl;
    this.tvConfigTitle = tvConfigTitle;
  }

  /**
   * Gives the ViewBinding root, which a host such as an activity or fragment passes to its content
   * or returns as its view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * set it as content before it is shown.
   */
  @NonNull
  public static TuiplayerToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws there.
   */
  @NonNull
  public static TuiplayerToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.tuiplayer_tools, parent, false);
    // Adding the view by hand after inflating keeps the binding rooted at the inflated layout
    // while still placing it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one from a fragment, and throws rather than
   * returning null when the layout does not match.
   */
  @NonNull
  public static TuiplayerToolsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the catch-up code after the block can still read which
    // ID failed.
    int id;
    // The labeled block acts as a single exit: any break skips the constructor and falls through
    // to the throw, with id still holding the value set just before the failed lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it naming the view
      // that was not found.
      id = R.id.acsp_loop_mode;
      // findChildViewById searches below rootView and returns null when no view has the ID; a view
      // of another type with the same ID would fail the implicit cast with a ClassCastException
      // instead.
      AppCompatSpinner acspLoopMode = ViewBindings.findChildViewById(rootView, id);
      if (acspLoopMode == null) {
        break missingId;
      }

      id = R.id.acsp_render_mode;
      AppCompatSpinner acspRenderMode = ViewBindings.findChildViewById(rootView, id);
      if (acspRenderMode == null) {
        break missingId;
      }

      id = R.id.acsp_render_rotation_mode;
      AppCompatSpinner acspRenderRotationMode = ViewBindings.findChildViewById(rootView, id);
      if (acspRenderRotationMode == null) {
        break missingId;
      }

      id = R.id.acsp_resume_mode;
      AppCompatSpinner acspResumeMode = ViewBindings.findChildViewById(rootView, id);
      if (acspResumeMode == null) {
        break missingId;
      }

      id = R.id.acsp_sr_mode;
      AppCompatSpinner acspSrMode = ViewBindings.findChildViewById(rootView, id);
      if (acspSrMode == null) {
        break missingId;
      }

      id = R.id.btn_data_insert;
      Button btnDataInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnDataInsert == null) {
        break missingId;
      }

      id = R.id.btn_data_remove;
      Button btnDataRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnDataRemove == null) {
        break missingId;
      }

      id = R.id.btn_data_replace;
      Button btnDataReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnDataReplace == null) {
        break missingId;
      }

      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      // No lookup is needed because the tool container is the root; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of reaching the missing-ID
      // message.
      ConstraintLayout clToolContainer = (ConstraintLayout) rootView;

      id = R.id.et_range;
      EditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.gl_setting_line;
      // Order of lookups decides what is reported: if both et_range and gl_setting_line were
      // absent, the break at et_range comes first, so only et_range is named.
      Guideline glSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (glSettingLine == null) {
        break missingId;
      }

      id = R.id.iv_setting_view;
      ImageView ivSettingView = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingView == null) {
        break missingId;
      }

      id = R.id.sc_config_mirror;
      SwitchCompat scConfigMirror = ViewBindings.findChildViewById(rootView, id);
      if (scConfigMirror == null) {
        break missingId;
      }

      id = R.id.sc_config_mute;
      SwitchCompat scConfigMute = ViewBindings.findChildViewById(rootView, id);
      if (scConfigMute == null) {
        break missingId;
      }

      id = R.id.tv_config_data_control;
      TextView tvConfigDataControl = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDataControl == null) {
        break missingId;
      }

      id = R.id.tv_config_loop_model_label;
      TextView tvConfigLoopModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigLoopModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_mirror_label;
      TextView tvConfigMirrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigMirrorLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_mute_label;
      TextView tvConfigMuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigMuteLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_range_tip;
      TextView tvConfigRangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigRangeTip == null) {
        break missingId;
      }

      id = R.id.tv_config_render_mode_label;
      TextView tvConfigRenderModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigRenderModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_render_rotation_label;
      TextView tvConfigRenderRotationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigRenderRotationLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_resume_model_label;
      TextView tvConfigResumeModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigResumeModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_sr_mode_label;
      TextView tvConfigSrModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigSrModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_config_strategy_control;
      TextView tvConfigStrategyControl = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigStrategyControl == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      TextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast again here for the
      // rootView field, matching clToolContainer.
      return new TuiplayerToolsBinding((ConstraintLayout) rootView, acspLoopMode, acspRenderMode,
          acspRenderRotationMode, acspResumeMode, acspSrMode, btnDataInsert, btnDataRemove,
          btnDataReplace, clContentContainer, clToolContainer, etRange, glSettingLine,
          ivSettingView, scConfigMirror, scConfigMute, tvConfigDataControl, tvConfigLoopModelLabel,
          tvConfigMirrorLabel, tvConfigMuteLabel, tvConfigRangeTip, tvConfigRenderModeLabel,
          tvConfigRenderRotationLabel, tvConfigResumeModelLabel, tvConfigSrModeLabel,
          tvConfigStrategyControl, tvConfigTitle);
    }
    // Turns the numeric ID back into its resource name, for example
    // "cn.lornelor.cloudnanyang:id/et_range", so the exception points at the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required view fails at bind time,
    // not later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
