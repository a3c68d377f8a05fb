/*
 * Binds the dialog_fragment_tip_push3 layout, a LinearLayout holding the TextViews tv_dis and
 * tv_open, to public fields. inflate builds the tree and calls bind on its root; bind fails fast
 * with a NullPointerException on the first of those two ids that has no view, so only one missing
 * id is ever reported.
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

/** DialogFragmentTipPush3Binding 界面 ViewBinding 类 **/
public final class DialogFragmentTipPush3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvOpen;

  private DialogFragmentTipPush3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDis,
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
  public static DialogFragmentTipPush3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped and the tree stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTipPush3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is what bind receives; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_tip_push3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTipPush3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // If tv_dis was found but this lookup fails, id is R.id.tv_open and the message names it.
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogFragmentTipPush3Binding((LinearLayout) rootView, tvDis, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
