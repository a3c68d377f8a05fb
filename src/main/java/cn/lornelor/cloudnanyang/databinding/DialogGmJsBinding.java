/*
 * Binds the dialog_gm_js layout, a LinearLayout with TextViews tv_qd and tv_qx, to public fields.
 * bind looks up tv_qd and then tv_qx, returns the binding when both exist, and otherwise throws a
 * NullPointerException naming the first missing id; the inflate overloads only build the tree and
 * call bind.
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

/** DialogGmJsBinding 界面 ViewBinding 类 **/
public final class DialogGmJsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvQx;

  private DialogGmJsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQd,
      @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.tvQd = tvQd;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind casts; parent just
    // informs layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.dialog_gm_js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmJsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so both ids are checked before the root's type is.
      return new DialogGmJsBinding((LinearLayout) rootView, tvQd, tvQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
