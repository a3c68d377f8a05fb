/*
 * Binds activity_personalize_content_setting, a LinearLayout root with two required children: a
 * SwitchButton from the io.dcloud library package and the app's TitleLayout. inflate builds the
 * view tree and passes the root to bind, which checks both IDs in order and throws with the first
 * missing one's resource name. A returned instance therefore has no null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import io.dcloud.feature.weex_switch.SwitchButton;

public final class ActivityPersonalizeContentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the io.dcloud SwitchButton, so the layout must declare that same class under
   * switch_button.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityPersonalizeContentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull TitleLayout titlebar) {
    // Stores references already checked by bind, the only caller.
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a requested attach happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalize_content_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeContentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_button;
      // A view of another class under this ID throws ClassCastException at this assignment rather
      // than breaking to the missing-view path.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonalizeContentSettingBinding((LinearLayout) rootView, switchButton,
          titlebar);
    }
    // id holds the failed lookup, so the message names either switch_button or titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
