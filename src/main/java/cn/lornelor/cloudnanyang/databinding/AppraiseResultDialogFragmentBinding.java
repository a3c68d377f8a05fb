/*
 * Turns the appraise_result_dialog_fragment layout into a holder of typed views for its close
 * icon, button row, three titles, three text options and two plain views. inflate creates the tree
 * and hands the root to bind, which runs nine id lookups in a fixed order and passes the results
 * to the private constructor. rlContent is the root view itself rather than a looked-up child, so
 * it and getRoot() hold the same object. The first missing child ends bind with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class AppraiseResultDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the same RelativeLayout that getRoot returns, since bind takes it straight from the
   * root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private AppraiseResultDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlContent,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView tvNew,
      @NonNull TextView tvReal, @NonNull TextView tvRefund, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.rlContent = rlContent;
    this.title = title;
    this.title1 = title1;
    this.tvNew = tvNew;
    this.tvReal = tvReal;
    this.tvRefund = tvRefund;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and is only added to the parent
    // afterwards when asked. This means the parent is used for layout params even when nothing is
    // attached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.appraise_result_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseResultDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both tv_new and view2 absent, the break happens at tv_new and view2 is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // No id is set for this step, so it cannot trigger the missing-view path. A failure here
      // would come from the cast, not from a lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new AppraiseResultDialogFragmentBinding((RelativeLayout) rootView, ivClose, llBtn,
          rlContent, title, title1, tvNew, tvReal, tvRefund, view1, view2);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full resource name, such as the package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
