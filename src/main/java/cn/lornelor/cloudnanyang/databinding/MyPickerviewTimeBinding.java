/*
 * Binds the my_pickerview_time layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up thirteen required children by id, six of them WheelViews, and hands
 * them with the root to the private constructor. The fields are final, so each binding stays tied
 * to the one view tree it was built from. Another copy of the layout needs its own inflate or bind
 * call.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pickview.contrarywind.view.WheelView;

public final class MyPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final WheelView year;

  /**
   * Private, so a binding can only come out of bind after every lookup has returned non-null; that
   * is what makes the NonNull annotations on the fields hold.
   */
  private MyPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEndTime,
      @NonNull TextView btnStartTime, @NonNull Button btnSure, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView imgClose, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RelativeLayout rlDelete, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull LinearLayout translationlayout,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.btnSure = btnSure;
    this.day = day;
    this.hour = hour;
    this.imgClose = imgClose;
    this.min = min;
    this.month = month;
    this.rlDelete = rlDelete;
    this.second = second;
    this.timepicker = timepicker;
    this.translationlayout = translationlayout;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs for its LinearLayout cast. When a parent is given, it still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.my_pickerview_time, parent, false);
    // With attachToParent set, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id not found beneath rootView. If every id is found
   * but rootView is not a LinearLayout, the cast at the constructor call throws ClassCastException
   * instead.
   */
  @NonNull
  public static MyPickerviewTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If btn_sure and year are both
      // missing, only btn_sure is reported, because year is never reached.
      id = R.id.btn_end_time;
      TextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      TextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no field of the new binding is null.
      return new MyPickerviewTimeBinding((LinearLayout) rootView, btnEndTime, btnStartTime,
          btnSure, day, hour, imgClose, min, month, rlDelete, second, timepicker, translationlayout,
          year);
    }
    // id still holds the value that failed, and getResourceName turns it into the full
    // package:type/entry name. A missing btn_end_time therefore gives a message ending in
    // id/btn_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
