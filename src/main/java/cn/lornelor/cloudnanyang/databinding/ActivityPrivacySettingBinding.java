/*
 * Binds the activity_privacy_setting layout to typed fields so callers can reach its sixteen child
 * views without looking them up by ID themselves. The first inflate overload delegates to the
 * second. The second builds the view tree from the layout resource and hands the root to bind.
 * bind resolves every child and only then calls the private constructor. A caller therefore gets
 * either a binding whose fields are all non-null or an exception, never a partly filled instance.
 * All fields are final, so a binding stays tied to the one view tree it was built from, and
 * inflating again yields a new tree and a new binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import io.dcloud.feature.weex_switch.SwitchButton;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is LinearLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonalize;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlContentSetting;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMicro;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Its class comes from the io.dcloud weex_switch package. A view of another class under this ID
   * makes bind fail with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SwitchButton switchContentSetting;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself just stores the references.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonalize, @NonNull RelativeLayout rlAdvert,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlContentSetting,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMicro,
      @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlPhoto,
      @NonNull SwitchButton switchContentSetting, @NonNull TitleLayout titlebar,
      @NonNull TextView tvAdvert, @NonNull TextView tvCamera, @NonNull TextView tvLocation,
      @NonNull TextView tvMicro, @NonNull TextView tvNotify, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.llPersonalize = llPersonalize;
    this.rlAdvert = rlAdvert;
    this.rlCamera = rlCamera;
    this.rlContentSetting = rlContentSetting;
    this.rlLocation = rlLocation;
    this.rlMicro = rlMicro;
    this.rlNotify = rlNotify;
    this.rlPhoto = rlPhoto;
    this.switchContentSetting = switchContentSetting;
    this.titlebar = titlebar;
    this.tvAdvert = tvAdvert;
    this.tvCamera = tvCamera;
    this.tvLocation = tvLocation;
    this.tvMicro = tvMicro;
    this.tvNotify = tvNotify;
    this.tvPhoto = tvPhoto;
  }

  /**
   * Returns the same instance bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no parent-derived layout params and is attached
   * nowhere, so placing it is up to the caller.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are created for that parent, and
   * the inflater is always told not to attach. Attaching happens through addView, so
   * attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order and stops at the first one not found. With several views
   * absent, only the first in this order is reported: if rl_camera and tv_photo are both missing,
   * the message names rl_camera. The root itself must be a LinearLayout, or the cast at
   * construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_personalize;
      LinearLayout llPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalize == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_content_setting;
      RelativeLayout rlContentSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlContentSetting == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_micro;
      RelativeLayout rlMicro = ViewBindings.findChildViewById(rootView, id);
      if (rlMicro == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.switch_content_setting;
      SwitchButton switchContentSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchContentSetting == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_advert;
      TextView tvAdvert = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_micro;
      TextView tvMicro = ViewBindings.findChildViewById(rootView, id);
      if (tvMicro == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what backs the @NonNull
      // on every field.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, llPersonalize, rlAdvert,
          rlCamera, rlContentSetting, rlLocation, rlMicro, rlNotify, rlPhoto,
          switchContentSetting, titlebar, tvAdvert, tvCamera, tvLocation, tvMicro, tvNotify,
          tvPhoto);
    }
    // Reached only through a break. id still holds the ID assigned just before the failed lookup,
    // and getResourceName turns it into the package:type/entry form, ending for example in
    // id/rl_camera.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of either inflate overload, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
