/*
 * Binds the dialog_dis_dingyue layout's two buttons, btn_dis and btn_sure, under a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and passes the root to bind,
 * which throws a NullPointerException naming the first of the two ids it cannot find.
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

/** DialogDisDingyueBinding 界面 ViewBinding 类 **/
public final class DialogDisDingyueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final Button btnSure;

  private DialogDisDingyueBinding(@NonNull LinearLayout rootView, @NonNull Button btnDis,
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
  public static DialogDisDingyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisDingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, comes back for bind; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_dis_dingyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisDingyueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_dis is checked first, so if both buttons are absent the message names btn_dis.
      id = R.id.btn_dis;
      Button btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The cast follows both lookups, so a wrong root type surfaces as ClassCastException only
      // after both buttons are found.
      return new DialogDisDingyueBinding((LinearLayout) rootView, btnDis, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
