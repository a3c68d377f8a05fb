/*
 * Binds the activity_my_camera layout, whose root is itself a WebView with no children to look up.
 * inflate builds it and bind only checks for null and casts, so the binding's root and its webview
 * field are the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ActivityMyCameraBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private ActivityMyCameraBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the WebView its layout params but does not receive it; addView below
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCameraBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The webview field is the root itself, so a root that is not a WebView fails at this cast
    // with ClassCastException.
    WebView webview = (WebView) rootView;

    return new ActivityMyCameraBinding((WebView) rootView, webview);
  }
}
