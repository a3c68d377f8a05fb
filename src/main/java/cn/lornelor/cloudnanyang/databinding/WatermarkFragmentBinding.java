/*
 * Binds the watermark_fragment layout, a LinearLayout root with three CheckBox children named
 * animatedWatermark, multiWatermark and watermark. inflate builds the tree and calls bind. bind
 * finds the three boxes by ID in that order and fails with a NullPointerException naming the first
 * one that is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class WatermarkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox animatedWatermark;

  @NonNull
  public final CheckBox multiWatermark;

  @NonNull
  public final CheckBox watermark;

  private WatermarkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox animatedWatermark, @NonNull CheckBox multiWatermark,
      @NonNull CheckBox watermark) {
    this.rootView = rootView;
    this.animatedWatermark = animatedWatermark;
    this.multiWatermark = multiWatermark;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.watermark_fragment, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor and lands at the throw, with id set to
    // that lookup's ID.
    missingId: {
      id = R.id.animated_watermark;
      CheckBox animatedWatermark = ViewBindings.findChildViewById(rootView, id);
      if (animatedWatermark == null) {
        break missingId;
      }

      id = R.id.multi_watermark;
      CheckBox multiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (multiWatermark == null) {
        break missingId;
      }

      id = R.id.watermark;
      CheckBox watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must stay that class.
      return new WatermarkFragmentBinding((LinearLayout) rootView, animatedWatermark, multiWatermark,
          watermark);
    }
    // Example message when the third box is absent: "Missing required view with ID:
    // cn.lornelor.cloudnanyang:id/watermark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
