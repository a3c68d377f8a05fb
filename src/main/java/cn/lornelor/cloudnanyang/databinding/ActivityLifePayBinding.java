/*
 * Binds the activity_life_pay layout, whose root is a RelativeLayout rather than the LinearLayout
 * of the neighbouring holders. It wraps a divider, four RelativeLayout rows and a title TextView.
 * inflate creates the tree and bind finds the six children in a fixed order. bind either returns a
 * holder with every field set or throws naming the first absent id. Click handling for the rows is
 * not wired here; callers attach listeners through the public fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityLifePayBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot returns a RelativeLayout and bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters share the RelativeLayout type. Passing rlAliPay and rlWechatPay in swapped
   * order would compile and silently bind the wrong rows.
   */
  private ActivityLifePayBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlAliPay = rlAliPay;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlWechatPay = rlWechatPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is attached only by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_life_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is stored as a plain View, so any view type carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // With rl_ali_pay present but rl_wechat_pay absent, the block exits here and the error names
      // rl_wechat_pay.
      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast targets RelativeLayout. A root of any other type throws ClassCastException even
      // after all six lookups succeed.
      return new ActivityLifePayBinding((RelativeLayout) rootView, divider, rlAliPay, rlBack,
          rlTitle, rlWechatPay, tvTitle);
    }
    // id identifies the lookup that failed, and its package:id/name form is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
