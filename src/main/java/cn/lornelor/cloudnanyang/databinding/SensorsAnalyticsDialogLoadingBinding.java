/*
 * Wraps the loading-dialog layout so callers reach its rotating RelativeLayout and four ImageViews
 * through typed fields rather than repeated id lookups. Both inflate overloads end in bind, which
 * finds each required child by id in a fixed order and throws on the first one absent, so an
 * instance exists only when every field is filled. The root LinearLayout is held twice: privately
 * as rootView for getRoot and publicly as sensorsAnalyticsLoading.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class SensorsAnalyticsDialogLoadingBinding implements ViewBinding {
  /**
   * Top of the bound view tree, returned by getRoot; it is the same object as
   * sensorsAnalyticsLoading.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, under its layout id name; bind casts rootView instead of searching for it, so
   * this field can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout sensorsAnalyticsLoading;

  @NonNull
  public final RelativeLayout sensorsAnalyticsRotateLayout;

  @NonNull
  public final ImageView sensorsdataAnalyticsLoadingImage1;

  @NonNull
  public final ImageView sensorsdataAnalyticsLoadingImage2;

  @NonNull
  public final ImageView sensorsdataAnalyticsLoadingImage3;

  @NonNull
  public final ImageView sensorsdataAnalyticsLoadingImage4;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups succeed.
   */
  private SensorsAnalyticsDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sensorsAnalyticsLoading,
      @NonNull RelativeLayout sensorsAnalyticsRotateLayout,
      @NonNull ImageView sensorsdataAnalyticsLoadingImage1,
      @NonNull ImageView sensorsdataAnalyticsLoadingImage2,
      @NonNull ImageView sensorsdataAnalyticsLoadingImage3,
      @NonNull ImageView sensorsdataAnalyticsLoadingImage4) {
    this.rootView = rootView;
    this.sensorsAnalyticsLoading = sensorsAnalyticsLoading;
    this.sensorsAnalyticsRotateLayout = sensorsAnalyticsRotateLayout;
    this.sensorsdataAnalyticsLoadingImage1 = sensorsdataAnalyticsLoadingImage1;
    this.sensorsdataAnalyticsLoadingImage2 = sensorsdataAnalyticsLoadingImage2;
    this.sensorsdataAnalyticsLoadingImage3 = sensorsdataAnalyticsLoadingImage3;
    this.sensorsdataAnalyticsLoadingImage4 = sensorsdataAnalyticsLoadingImage4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorsAnalyticsDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorsAnalyticsDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent without adding the view. When attachToParent is true the add happens on the next
    // line, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.sensors_analytics_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorsAnalyticsDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException
      // before a single child is looked up.
      LinearLayout sensorsAnalyticsLoading = (LinearLayout) rootView;

      // The order of these checks decides which id the error names: if both the rotate layout and
      // image1 are absent, the message reports the rotate layout.
      id = R.id.sensors_analytics_rotate_layout;
      RelativeLayout sensorsAnalyticsRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorsAnalyticsRotateLayout == null) {
        break missingId;
      }

      id = R.id.sensorsdata_analytics_loading_image1;
      ImageView sensorsdataAnalyticsLoadingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsdataAnalyticsLoadingImage1 == null) {
        break missingId;
      }

      id = R.id.sensorsdata_analytics_loading_image2;
      ImageView sensorsdataAnalyticsLoadingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsdataAnalyticsLoadingImage2 == null) {
        break missingId;
      }

      id = R.id.sensorsdata_analytics_loading_image3;
      ImageView sensorsdataAnalyticsLoadingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsdataAnalyticsLoadingImage3 == null) {
        break missingId;
      }

      id = R.id.sensorsdata_analytics_loading_image4;
      ImageView sensorsdataAnalyticsLoadingImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsdataAnalyticsLoadingImage4 == null) {
        break missingId;
      }

      return new SensorsAnalyticsDialogLoadingBinding((LinearLayout) rootView,
          sensorsAnalyticsLoading, sensorsAnalyticsRotateLayout, sensorsdataAnalyticsLoadingImage1,
          sensorsdataAnalyticsLoadingImage2, sensorsdataAnalyticsLoadingImage3,
          sensorsdataAnalyticsLoadingImage4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
