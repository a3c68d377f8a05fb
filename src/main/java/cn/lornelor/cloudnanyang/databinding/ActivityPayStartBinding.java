/*
 * Binds activity_pay_start, a LinearLayout root with seven required children: two radio buttons, a
 * TitleLayout and four text views. inflate builds the view tree and passes the root to bind, which
 * resolves the IDs in a fixed order and builds the binding only when all seven exist. A missing ID
 * makes bind throw with that ID's resource name, so callers never see a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityPayStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two radio buttons are separate references; this class neither groups them nor sets which
   * one is checked.
   */
  @NonNull
  public final RadioButton rdbAlipay;

  @NonNull
  public final RadioButton rdbWechat;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * tvTotal and tvTotal2 are independent views; setting one leaves the other unchanged, so both
   * need updating wherever a caller sets either.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotal2;

  private ActivityPayStartBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdbAlipay,
      @NonNull RadioButton rdbWechat, @NonNull TitleLayout titlelayout, @NonNull TextView tvPay,
      @NonNull TextView tvPayTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotal2) {
    // Only stores references; every one was checked for null in bind, the sole caller of this
    // private constructor.
    this.rootView = rootView;
    this.rdbAlipay = rdbAlipay;
    this.rdbWechat = rdbWechat;
    this.titlelayout = titlelayout;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvTotal = tvTotal;
    this.tvTotal2 = tvTotal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; attaching, when requested,
    // comes after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rdb_alipay;
      RadioButton rdbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rdbAlipay == null) {
        break missingId;
      }

      id = R.id.rdb_wechat;
      RadioButton rdbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rdbWechat == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      // The app's TitleLayout class must be what the layout declares under this ID, or this
      // assignment throws ClassCastException.
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total2;
      TextView tvTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityPayStartBinding((LinearLayout) rootView, rdbAlipay, rdbWechat, titlelayout,
          tvPay, tvPayTitle, tvTotal, tvTotal2);
    }
    // Reached only via a break, so id is the failed lookup and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
