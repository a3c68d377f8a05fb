/*
 * Binds the dialog_fragment_tip_push2 layout's two TextViews, tv_dis and tv_open, under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves tv_dis then tv_open and
 * returns the binding only if neither is missing; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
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

/** DialogFragmentTipPush2Binding 界面 ViewBinding 类 **/
public final class DialogFragmentTipPush2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvOpen;

  private DialogFragmentTipPush2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDis,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvDis = tvDis;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTipPush2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTipPush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the inflated root instead of parent; the
    // explicit addView attaches it only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_tip_push2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTipPush2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Both views exist at this point; the cast can still throw ClassCastException if the root is
      // not a LinearLayout.
      return new DialogFragmentTipPush2Binding((LinearLayout) rootView, tvDis, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
