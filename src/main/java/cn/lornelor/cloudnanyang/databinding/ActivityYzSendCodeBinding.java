/*
 * Binds the thirteen required views of the activity_yz_send_code layout, whose root must be a
 * LinearLayout, into public final fields. inflate creates the hierarchy, attaches it to a parent
 * only on request, and passes the root to bind. bind looks up each id in a fixed order, from
 * et_code through tv_resend, and stops at the first one missing; it calls the private constructor
 * only when all are present. As a result, every field of a returned instance is non-null and
 * belongs to the same hierarchy.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;

public final class ActivityYzSendCodeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final EditText etCode;

  public final ImageView imgBack;

  public final LinearLayout llCode;

  public final MyWebView mywebview;

  /**
   * Typed as RelativeLayout, so despite the name no Button methods are available on it.
   */
  public final RelativeLayout send;

  /**
   * tvCode1 to tvCode6 are six separate fields, each bound to its own id rather than held in an
   * array, so code that treats them as a sequence must list them itself.
   */
  public final TextView tvCode1;

  public final TextView tvCode2;

  public final TextView tvCode3;

  public final TextView tvCode4;

  public final TextView tvCode5;

  public final TextView tvCode6;

  public final TextView tvPhone;

  public final TextView tvResend;

  /**
   * Six TextView parameters for the tvCode fields come in a row, so swapping two in the call from
   * bind would still compile but bind the wrong views.
   */
  private ActivityYzSendCodeBinding(LinearLayout rootView, EditText etCode, ImageView imgBack,
      LinearLayout llCode, MyWebView mywebview, RelativeLayout send, TextView tvCode1,
      TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvCode6,
      TextView tvPhone, TextView tvResend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imgBack = imgBack;
    this.llCode = llCode;
    this.mywebview = mywebview;
    this.send = send;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityYzSendCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYzSendCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root; passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_yz_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYzSendCodeBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.mywebview;
      // MyWebView comes from the app's own package; if the view with id mywebview is of another
      // class, this assignment throws ClassCastException.
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.send;
      RelativeLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      // Trace: if tv_code3 is absent, tv_code1 and tv_code2 have already been found, the block
      // breaks here with id set to R.id.tv_code3, and the exception names that id; tv_code4 and
      // the ids after it are never searched.
      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityYzSendCodeBinding((LinearLayout) rootView, etCode, imgBack, llCode,
          mywebview, send, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvPhone, tvResend);
    }
    // The resource name is looked up only on this failure path, so a successful bind never
    // consults Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
