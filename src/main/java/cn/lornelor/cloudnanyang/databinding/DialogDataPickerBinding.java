/*
 * Binds the dialog_data_picker layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and builds the binding only when all are
 * found. A child that is not found ends bind with a NullPointerException naming that id's
 * resource, and a root that is not a LinearLayout fails its cast with a ClassCastException.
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

import com.rich.library.CalendarSelectView;

/** DialogDataPickerBinding 界面 ViewBinding 类 **/
public final class DialogDataPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarSelectView calendarSelect;

  /**
   * Same object as rootView, cast in bind, so root and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDismiss;

  private DialogDataPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarSelectView calendarSelect, @NonNull LinearLayout root,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.calendarSelect = calendarSelect;
    this.root = root;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root that bind needs, while
    // parent still supplies its layout params; addView then attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar_select;
      CalendarSelectView calendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelect == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new DialogDataPickerBinding((LinearLayout) rootView, calendarSelect, root, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
