/*
 * Binds activity_pay_result, a LinearLayout root with five required children: a state image, two
 * text views, and two app widgets, a PowerfulLoadingView and a TitleLayout. inflate builds the
 * tree and passes the root to bind, which looks up the IDs in order and constructs the binding
 * only when every view is found. Otherwise it throws naming the first missing ID, so no field of a
 * returned instance is null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.PowerfulLoadingView;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  /**
   * Declared with the app's own widget class, so the layout must use exactly this class, or a
   * subclass, under the loading ID.
   */
  @NonNull
  public final PowerfulLoadingView loading;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull PowerfulLoadingView loading, @NonNull TitleLayout titlelayout,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    // All arguments arrive already checked by bind, this private constructor's only caller.
    this.rootView = rootView;
    this.imgState = imgState;
    this.loading = loading;
    this.titlelayout = titlelayout;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on attachToRoot being false; a
    // requested attach follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById is generic, so the result is typed by this assignment; a view of another
      // class under this ID throws ClassCastException here instead of returning null.
      PowerfulLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, imgState, loading, titlelayout,
          tvState, tvTime);
    }
    // id still names the lookup that failed, so the exception message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
