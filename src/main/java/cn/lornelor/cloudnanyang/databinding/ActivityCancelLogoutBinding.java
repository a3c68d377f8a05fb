/*
 * Binds the activity_cancel_logout layout: two buttons and two text views under a RelativeLayout
 * root. bind looks up the four children by id, stopping at the first null. Its fifth field, root,
 * reuses the root view itself rather than looking it up. Every inflate call ends in bind, so the
 * checks are identical on both paths.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityCancelLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same reference as rootView; it is set from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityCancelLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDis,
      @NonNull Button btnOk, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnDis = btnDis;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_logout, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Order matters for reporting: if btn_dis and dialog_title are both absent, only btn_dis is
      // named.
      id = R.id.btn_dis;
      Button btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Only the root is cast here, with no id involved, so this step cannot trigger the
      // missing-view exception; a non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityCancelLogoutBinding((RelativeLayout) rootView, btnDis, btnOk, dialogContent,
          dialogTitle, root);
    }
    // The name has the form package:type/entry, such as cn.lornelor.cloudnanyang:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
