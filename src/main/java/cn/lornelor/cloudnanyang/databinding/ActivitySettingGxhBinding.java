/*
 * Binds the activity_setting_gxh layout: a LinearLayout root with a SwitchButton and a TitleLayout
 * under it. inflate leads to bind, which finds sbOpen and then titlebar and throws naming the
 * first one missing. A returned object therefore always has both fields set.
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

import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingGxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchButton from com.kyleduo.switchbutton; the same id sb_open is a SwitchView in
   * ActivitySettingPushBinding, so each layout decides the class.
   */
  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final TitleLayout titlebar;

  private ActivitySettingGxhBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton sbOpen,
      @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.sbOpen = sbOpen;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the addView below attaches it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_gxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGxhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sb_open;
      SwitchButton sbOpen = ViewBindings.findChildViewById(rootView, id);
      if (sbOpen == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivitySettingGxhBinding((LinearLayout) rootView, sbOpen, titlebar);
    }
    // id still holds the failed lookup, sb_open or titlebar, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
