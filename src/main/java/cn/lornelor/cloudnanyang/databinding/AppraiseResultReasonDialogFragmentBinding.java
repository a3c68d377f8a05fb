/*
 * Turns the appraise_result_reason_dialog_fragment layout into a holder of typed views: a reason
 * input, a close icon, two titles and a confirm text. inflate builds the tree and passes the root
 * to bind. bind checks five ids in order and hands the found views to the private constructor.
 * rlContent reuses the root view instead of searching for a child. If any lookup comes back null,
 * bind throws a NullPointerException naming the id that failed.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class AppraiseResultReasonDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded. That is why the
   * non-null fields can be relied on.
   */
  private AppraiseResultReasonDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.title1 = title1;
    this.title2 = title2;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseResultReasonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseResultReasonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached, and addView below attaches it only when attachToParent is
    // true. With a null parent, only false is usable.
    View root = inflater.inflate(R.layout.appraise_result_reason_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseResultReasonDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run et_reason, iv_close, title1, title2, tv_confirm. A break from any one of them
    // skips the rest and reports the id that failed.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself fills this field, so getRoot() and rlContent are the same RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AppraiseResultReasonDialogFragmentBinding((RelativeLayout) rootView, etReason,
          ivClose, rlContent, title1, title2, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
