/*
 * Inflates or wraps the onkeylogin_wxlogin layout and exposes three image views and a MyWebView
 * under a LinearLayout root. Both inflate overloads feed bind, which looks up all four children in
 * turn and creates the holder only if each one exists. Otherwise it throws an exception naming the
 * first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;

public final class OnkeyloginWxloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaidu;

  @NonNull
  public final ImageView ivTiktok;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final MyWebView mywebview;

  private OnkeyloginWxloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaidu,
      @NonNull ImageView ivTiktok, @NonNull ImageView ivWechat, @NonNull MyWebView mywebview) {
    this.rootView = rootView;
    this.ivBaidu = ivBaidu;
    this.ivTiktok = ivTiktok;
    this.ivWechat = ivWechat;
    this.mywebview = mywebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnkeyloginWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnkeyloginWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below. That call
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.onkeylogin_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnkeyloginWxloginBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_baidu, iv_tiktok, iv_wechat, mywebview. For example, if
    // iv_wechat is missing, the first two found views are dropped, mywebview is never searched,
    // and the message names iv_wechat.
    missingId: {
      id = R.id.iv_baidu;
      ImageView ivBaidu = ViewBindings.findChildViewById(rootView, id);
      if (ivBaidu == null) {
        break missingId;
      }

      id = R.id.iv_tiktok;
      ImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.mywebview;
      // The view at mywebview must be a MyWebView, since the assignment casts it. A plain WebView
      // there would throw ClassCastException.
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root must still be a LinearLayout, or this cast
      // throws.
      return new OnkeyloginWxloginBinding((LinearLayout) rootView, ivBaidu, ivTiktok, ivWechat,
          mywebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
