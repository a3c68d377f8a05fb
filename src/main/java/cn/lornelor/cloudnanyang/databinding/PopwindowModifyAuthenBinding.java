/*
 * Gives typed access to the views of the popwindow_modify_authen layout, whose RelativeLayout root
 * holds a LinearLayout and three text views. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and returns a binding only when all are
 * found; otherwise it throws with the resource name of the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopwindowModifyAuthenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelModify;

  @NonNull
  public final TextView tvEdtModify;

  private PopwindowModifyAuthenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull LinearLayout translationlayout,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelModify, @NonNull TextView tvEdtModify) {
    this.rootView = rootView;
    this.root = root;
    this.translationlayout = translationlayout;
    this.tvCancel = tvCancel;
    this.tvCancelModify = tvCancelModify;
    this.tvEdtModify = tvEdtModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowModifyAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowModifyAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.popwindow_modify_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowModifyAuthenBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block can report which id was not
    // found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_modify;
      TextView tvCancelModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelModify == null) {
        break missingId;
      }

      id = R.id.tv_edt_modify;
      TextView tvEdtModify = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtModify == null) {
        break missingId;
      }

      return new PopwindowModifyAuthenBinding((RelativeLayout) rootView, root, translationlayout,
          tvCancel, tvCancelModify, tvEdtModify);
    }
    // If only tv_edt_modify is missing, the first three lookups succeed and the fourth breaks out
    // with id set to R.id.tv_edt_modify. That resource name is then put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
