/*
 * Binds the activity_setting_push layout. Its LinearLayout root holds seven LinearLayout rows, one
 * SwitchView, three SwitchButtons, a TitleLayout and five TextViews. Either inflate overload ends
 * in bind, which looks up all seventeen children in sorted order of their id names and stops at
 * the first that is absent. Every field is final and filled only by the private constructor, so a
 * returned binding is always complete. A missing view instead raises an exception naming its id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwitchView;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAt;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linFans;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linPl;

  @NonNull
  public final LinearLayout linSx;

  @NonNull
  public final LinearLayout linZan;

  /**
   * A SwitchView from the app's widgets package, not a SwitchButton like the three fields below,
   * although ActivitySettingGxhBinding binds the same id sb_open as a SwitchButton.
   */
  @NonNull
  public final SwitchView sbOpen;

  /**
   * sbQt, sbZuopin and sbZx are the kyleduo SwitchButtons; their checked state is read and set by
   * callers, not by this class.
   */
  @NonNull
  public final SwitchButton sbQt;

  @NonNull
  public final SwitchButton sbZuopin;

  @NonNull
  public final SwitchButton sbZx;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so bind is the only caller; arguments arrive in lookup order and are already known to
   * be non-null.
   */
  private ActivitySettingPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAt,
      @NonNull LinearLayout linClose, @NonNull LinearLayout linFans, @NonNull LinearLayout linOpen,
      @NonNull LinearLayout linPl, @NonNull LinearLayout linSx, @NonNull LinearLayout linZan,
      @NonNull SwitchView sbOpen, @NonNull SwitchButton sbQt, @NonNull SwitchButton sbZuopin,
      @NonNull SwitchButton sbZx, @NonNull TitleLayout titlebar, @NonNull TextView tvAt,
      @NonNull TextView tvFans, @NonNull TextView tvPl, @NonNull TextView tvSx,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.linAt = linAt;
    this.linClose = linClose;
    this.linFans = linFans;
    this.linOpen = linOpen;
    this.linPl = linPl;
    this.linSx = linSx;
    this.linZan = linZan;
    this.sbOpen = sbOpen;
    this.sbQt = sbQt;
    this.sbZuopin = sbZuopin;
    this.sbZx = sbZx;
    this.titlebar = titlebar;
    this.tvAt = tvAt;
    this.tvFans = tvFans;
    this.tvPl = tvPl;
    this.tvSx = tvSx;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The addView below attaches instead and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPushBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id then names the lookup that failed.
    missingId: {
      id = R.id.lin_at;
      LinearLayout linAt = ViewBindings.findChildViewById(rootView, id);
      if (linAt == null) {
        break missingId;
      }

      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.lin_fans;
      LinearLayout linFans = ViewBindings.findChildViewById(rootView, id);
      if (linFans == null) {
        break missingId;
      }

      id = R.id.lin_open;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.lin_pl;
      LinearLayout linPl = ViewBindings.findChildViewById(rootView, id);
      if (linPl == null) {
        break missingId;
      }

      id = R.id.lin_sx;
      LinearLayout linSx = ViewBindings.findChildViewById(rootView, id);
      if (linSx == null) {
        break missingId;
      }

      id = R.id.lin_zan;
      LinearLayout linZan = ViewBindings.findChildViewById(rootView, id);
      if (linZan == null) {
        break missingId;
      }

      id = R.id.sb_open;
      // The result is cast to SwitchView; if the layout puts another view class under sb_open,
      // this throws ClassCastException instead of breaking out.
      SwitchView sbOpen = ViewBindings.findChildViewById(rootView, id);
      if (sbOpen == null) {
        break missingId;
      }

      id = R.id.sb_qt;
      SwitchButton sbQt = ViewBindings.findChildViewById(rootView, id);
      if (sbQt == null) {
        break missingId;
      }

      id = R.id.sb_zuopin;
      SwitchButton sbZuopin = ViewBindings.findChildViewById(rootView, id);
      if (sbZuopin == null) {
        break missingId;
      }

      id = R.id.sb_zx;
      SwitchButton sbZx = ViewBindings.findChildViewById(rootView, id);
      if (sbZx == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root
      // class.
      return new ActivitySettingPushBinding((LinearLayout) rootView, linAt, linClose, linFans,
          linOpen, linPl, linSx, linZan, sbOpen, sbQt, sbZuopin, sbZx, titlebar, tvAt, tvFans, tvPl,
          tvSx, tvZan);
    }
    // Example: with the seven lin views and sb_open found but sb_qt absent, id equals R.id.sb_qt
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
