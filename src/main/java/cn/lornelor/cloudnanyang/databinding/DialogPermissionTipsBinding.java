/*
 * Binds the three child views of the dialog_permission_tips layout, a LinearLayout root holding
 * one Button and two TextViews, to final fields so callers need no lookups of their own. Either
 * inflate overload builds the view tree and passes it to bind, which looks up each child once and
 * fails fast if any is absent. bind can also be called directly on a view inflated elsewhere.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvPermissionTips;

  private DialogPermissionTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvPermissionName, @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching yet; attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root,
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      return new DialogPermissionTipsBinding((LinearLayout) rootView, btnOk, tvPermissionName,
          tvPermissionTips);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
