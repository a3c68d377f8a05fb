/*
 * Binds the dialog_exit_dxq layout to its two buttons, btn_dis and btn_sure, with a LinearLayout
 * root. Inflation goes through the three-argument inflate, which passes the root to bind; bind
 * checks the buttons in that order and fails with a NullPointerException naming the first one
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/** DialogExitDxqBinding 界面 ViewBinding 类 **/
public final class DialogExitDxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final Button btnSure;

  private DialogExitDxqBinding(@NonNull LinearLayout rootView, @NonNull Button btnDis,
      @NonNull Button btnSure) {
    this.rootView = rootView;
    this.btnDis = btnDis;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitDxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitDxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout root itself for bind, while parent, if any, only
    // provides layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_exit_dxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitDxqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dis;
      Button btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      // Reaching here means btn_dis exists, so a failure leaves id set to btn_sure.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after both buttons were
      // found.
      return new DialogExitDxqBinding((LinearLayout) rootView, btnDis, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
