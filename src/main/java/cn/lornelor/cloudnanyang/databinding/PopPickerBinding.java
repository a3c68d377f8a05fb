/*
 * Binds the pop_picker layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the wheel picker, the two TextViews and the
 * cover view beneath that root, then stores them with the LinearLayout root in a new instance.
 * Callers either inflate here or pass an already inflated root to bind. Both paths end in bind,
 * which throws a NullPointerException naming the first required ID it cannot find.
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

import com.aigestudio.wheelpicker.WheelPicker;

public final class PopPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewCover;

  private PopPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker picker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View viewCover) {
    this.rootView = rootView;
    this.picker = picker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done afterwards with addView, so the returned root is always the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.pop_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view. For example,
    // if picker is found but tv_cancel is not, the message ends with the resource name
    // id/tv_cancel.
    missingId: {
      id = R.id.picker;
      WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new PopPickerBinding((LinearLayout) rootView, picker, tvCancel, tvConfirm, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
