/*
 * Binds the activity_dxh_set_ver_code layout, a RelativeLayout root, to sixteen child views: an
 * image, a button, an edit text, a web view, three layouts and nine text views. Every inflate path
 * routes through bind, which checks each id in the declared order before any binding exists. As a
 * result, a caller never receives a binding with a null field. The class has no mutable state;
 * each public field is final and points into the one view tree passed to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDxhSetVerCodeBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; bind receives it directly and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final Button btnSearch;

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
   * tvCode1 through tvCode6 are six separate TextViews, each bound from its own id and checked
   * individually in bind.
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
   * Private, so the only way to obtain an instance is bind, which has already confirmed every
   * argument is non-null.
   */
  private ActivityDxhSetVerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull Button btnSearch, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull MyWebView mywebview,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout send,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6,
      @NonNull TextView tvPhone, @NonNull TextView tvResend, @NonNull TextView verCodeTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.btnSearch = btnSearch;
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
  public static ActivityDxhSetVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout params declared on the root in XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true the parent must be non-null, because addView is called on it
   * directly; with false the parent only informs layout params, and null is accepted.
   */
  @NonNull
  public static ActivityDxhSetVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxh_set_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxhSetVerCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Worked trace: if tv_code3 is absent, the lookups for backimg through tv_code2 succeed and id
    // is R.id.tv_code3 at the break. The thrown message names tv_code3, and tv_code4 through
    // ver_code_title are never searched, so each call reports only the first missing view.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      // Argument order must match the constructor parameters. Many share a type, such as the two
      // RelativeLayouts relativeLayout and send and the nine TextViews, so a swap among them would
      // still compile.
      return new ActivityDxhSetVerCodeBinding((RelativeLayout) rootView, backimg, btnSearch, etCode,
          llCode, mywebview, relativeLayout, send, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5,
          tvCode6, tvPhone, tvResend, verCodeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
