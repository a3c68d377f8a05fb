/*
 * Wraps an inflated layout whose root is a CardView and keeps direct references to six named child
 * views, so callers avoid repeated id lookups. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and builds the instance only when every lookup succeeds. A
 * missing child stops binding with a NullPointerException that names that id, so the layout
 * resource and this class must declare the same ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutChooseItemDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final RelativeLayout rlContent3;

  @NonNull
  public final TextView tvConfirm;

  private LayoutChooseItemDialogFragmentBinding(@NonNull CardView rootView, @NonNull View line1,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rlContent1,
      @NonNull RelativeLayout rlContent2, @NonNull RelativeLayout rlContent3,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llSubmit = llSubmit;
    this.rlContent1 = rlContent1;
    this.rlContent2 = rlContent2;
    this.rlContent3 = rlContent3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseItemDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the root gets no LayoutParams from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseItemDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching is
    // done by hand below, which lets bind receive the inflated root rather than the parent that
    // inflate would otherwise return. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_choose_item_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseItemDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the labeled block is left at the first null, so only the
    // first missing id is reported. For example, if line1 is present and ll_submit is absent, id
    // still holds R.id.ll_submit when the block exits.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rl_content1;
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rl_content2;
      RelativeLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.rl_content3;
      RelativeLayout rlContent3 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only when all six children were found. If the root is not a CardView, the
      // cast throws ClassCastException rather than the NullPointerException below.
      return new LayoutChooseItemDialogFragmentBinding((CardView) rootView, line1, llSubmit,
          rlContent1, rlContent2, rlContent3, tvConfirm);
    }
    // id holds the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
