/*
 * Binds the account security layout, rooted at a LinearLayout, to a holder for its four option
 * rows, back area and title text. Both inflate overloads route through bind. bind looks up the six
 * required children in a fixed order and either returns a complete holder or throws, so callers
 * never get a binding with a null field.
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

public final class ActivityAccountSecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changepwdlayout;

  @NonNull
  public final LinearLayout llSfzr;

  @NonNull
  public final LinearLayout llShbd;

  @NonNull
  public final LinearLayout logoutlayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityAccountSecureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changepwdlayout, @NonNull LinearLayout llSfzr,
      @NonNull LinearLayout llShbd, @NonNull LinearLayout logoutlayout,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changepwdlayout = changepwdlayout;
    this.llSfzr = llSfzr;
    this.llShbd = llShbd;
    this.logoutlayout = logoutlayout;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params; attaching happens on
    // the next lines. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing child stops the rest. If both ll_sfzr
      // and ll_shbd are absent, only ll_sfzr is reported.
      id = R.id.changepwdlayout;
      LinearLayout changepwdlayout = ViewBindings.findChildViewById(rootView, id);
      if (changepwdlayout == null) {
        break missingId;
      }

      id = R.id.ll_sfzr;
      LinearLayout llSfzr = ViewBindings.findChildViewById(rootView, id);
      if (llSfzr == null) {
        break missingId;
      }

      id = R.id.ll_shbd;
      LinearLayout llShbd = ViewBindings.findChildViewById(rootView, id);
      if (llShbd == null) {
        break missingId;
      }

      id = R.id.logoutlayout;
      LinearLayout logoutlayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutlayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAccountSecureBinding((LinearLayout) rootView, changepwdlayout, llSfzr,
          llShbd, logoutlayout, rlBack, tvTitle);
    }
    // At this point id holds the first unresolved id, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
