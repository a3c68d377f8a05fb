/*
 * Gives typed access to the views of R.layout.activity_privacy_set_ver_code. Under its
 * RelativeLayout root are an ImageView, an EditText, a LinearLayout, a MyWebView, two
 * RelativeLayouts and nine TextViews, six of them numbered tv_code1 to tv_code6. Inflating the
 * layout hands the root to bind, which resolves fifteen children by id one after another. It
 * returns a binding only when all are found. Any gap stops the chain and raises a
 * NullPointerException carrying that child's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;

/**
 * Fields mirror the layout's ids one to one. The six tvCode views are separate fields, not an
 * array, so code that handles them as a group has to name all six.
 */
public final class ActivityPrivacySetVerCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final MyWebView mywebview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout send;

  /**
   * tvCode1 through tvCode6 are independent references. Nothing in this class links them to etCode
   * or to each other.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView verCodeTitle;

  /**
   * Arguments are stored in the order bind passes them. Many neighbouring parameters share the
   * type TextView, so swapping two of them in either place would still compile and bind the wrong
   * views.
   */
  private ActivityPrivacySetVerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull EditText etCode, @NonNull LinearLayout llCode,
      @NonNull MyWebView mywebview, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout send, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull TextView tvPhone, @NonNull TextView tvResend,
      @NonNull TextView verCodeTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.etCode = etCode;
    this.llCode = llCode;
    this.mywebview = mywebview;
    this.relativeLayout = relativeLayout;
    this.send = send;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.verCodeTitle = verCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater give the root layout parameters for that
   * parent. Attaching is then done by addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPrivacySetVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_set_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With fifteen sequential lookups, a layout missing several ids reports only the earliest in
   * this order, and the next run after adding it may report another. The root must also be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPrivacySetVerCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.mywebview;
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // send is looked up as a RelativeLayout, so a view of another class under this id fails with
      // a cast error rather than the missing-view message.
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

      id = R.id.ver_code_title;
      TextView verCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (verCodeTitle == null) {
        break missingId;
      }

      return new ActivityPrivacySetVerCodeBinding((RelativeLayout) rootView, backimg, etCode,
          llCode, mywebview, relativeLayout, send, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5,
          tvCode6, tvPhone, tvResend, verCodeTitle);
    }
    // If tv_code4 is absent, tv_code1 to tv_code3 resolve and id stays R.id.tv_code4 at the break.
    // The message then ends in id/tv_code4, and the five ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
