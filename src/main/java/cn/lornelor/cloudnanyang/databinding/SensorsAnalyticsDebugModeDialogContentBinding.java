/*
 * Gives typed access to the debug mode dialog content layout: a LinearLayout root holding five
 * TextViews, for cancel, message, only, title and track. Callers inflate through either overload,
 * both of which end in bind, or bind a view they already hold. bind looks up each child by ID and
 * constructs only once all five are found, so every public field of a finished instance is
 * non-null. Any missing child ends binding with a NullPointerException naming that ID.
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

public final class SensorsAnalyticsDebugModeDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sensorsAnalyticsDebugModeCancel;

  @NonNull
  public final TextView sensorsAnalyticsDebugModeMessage;

  @NonNull
  public final TextView sensorsAnalyticsDebugModeOnly;

  @NonNull
  public final TextView sensorsAnalyticsDebugModeTitle;

  @NonNull
  public final TextView sensorsAnalyticsDebugModeTrack;

  private SensorsAnalyticsDebugModeDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sensorsAnalyticsDebugModeCancel,
      @NonNull TextView sensorsAnalyticsDebugModeMessage,
      @NonNull TextView sensorsAnalyticsDebugModeOnly,
      @NonNull TextView sensorsAnalyticsDebugModeTitle,
      @NonNull TextView sensorsAnalyticsDebugModeTrack) {
    this.rootView = rootView;
    this.sensorsAnalyticsDebugModeCancel = sensorsAnalyticsDebugModeCancel;
    this.sensorsAnalyticsDebugModeMessage = sensorsAnalyticsDebugModeMessage;
    this.sensorsAnalyticsDebugModeOnly = sensorsAnalyticsDebugModeOnly;
    this.sensorsAnalyticsDebugModeTitle = sensorsAnalyticsDebugModeTitle;
    this.sensorsAnalyticsDebugModeTrack = sensorsAnalyticsDebugModeTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SensorsAnalyticsDebugModeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorsAnalyticsDebugModeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while leaving the view
    // detached. The addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.sensors_analytics_debug_mode_dialog_content, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorsAnalyticsDebugModeDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order cancel, message, only, title, track, and the first absent one ends
    // the search. With both title and track missing, only title is named.
    missingId: {
      id = R.id.sensors_analytics_debug_mode_cancel;
      TextView sensorsAnalyticsDebugModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsDebugModeCancel == null) {
        break missingId;
      }

      id = R.id.sensors_analytics_debug_mode_message;
      TextView sensorsAnalyticsDebugModeMessage = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsDebugModeMessage == null) {
        break missingId;
      }

      id = R.id.sensors_analytics_debug_mode_only;
      TextView sensorsAnalyticsDebugModeOnly = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsDebugModeOnly == null) {
        break missingId;
      }

      id = R.id.sensors_analytics_debug_mode_title;
      TextView sensorsAnalyticsDebugModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsDebugModeTitle == null) {
        break missingId;
      }

      id = R.id.sensors_analytics_debug_mode_track;
      TextView sensorsAnalyticsDebugModeTrack = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsDebugModeTrack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SensorsAnalyticsDebugModeDialogContentBinding((LinearLayout) rootView,
          sensorsAnalyticsDebugModeCancel, sensorsAnalyticsDebugModeMessage,
          sensorsAnalyticsDebugModeOnly, sensorsAnalyticsDebugModeTitle,
          sensorsAnalyticsDebugModeTrack);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full
    // package:type/entry name, and throws instead if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
