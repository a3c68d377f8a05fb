/*
 * Binds a dialog layout whose root is a CardView holding three ImageViews, a plain View, a
 * LinearLayout, three RelativeLayouts and a TextView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds the nine children by ID in a fixed order and builds the
 * binding only when every one exists; the first missing ID is named in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutAdvertCloseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Typed as View, so whatever widget carries this ID is accepted without a type check.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final TextView tvConfirm;

  private LayoutAdvertCloseDialogFragmentBinding(@NonNull CardView rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull View line1,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlInterest, @NonNull RelativeLayout rlShield,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.line1 = line1;
    this.llSubmit = llSubmit;
    this.rlContent = rlContent;
    this.rlInterest = rlInterest;
    this.rlShield = rlShield;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertCloseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertCloseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_advert_close_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertCloseDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so on any break id names the failing child;
    // the order runs iv_1 to iv_3, then line1, ll_submit, rl_content, rl_interest, rl_shield and
    // tv_confirm.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // line1 needs no cast beyond View, so only a missing ID can fail this step.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_interest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rl_shield;
      RelativeLayout rlShield = ViewBindings.findChildViewById(rootView, id);
      if (rlShield == null) {
        break missingId;
      }

      // The lookup is confined to this dialog's root, so another layout's view with this same ID
      // name cannot be picked up here.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast.
      return new LayoutAdvertCloseDialogFragmentBinding((CardView) rootView, iv1, iv2, iv3, line1,
          llSubmit, rlContent, rlInterest, rlShield, tvConfirm);
    }
    // For example, if rl_content through tv_confirm exist but ll_submit does not, the break
    // happens at the fifth lookup and the message names the ll_submit ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
