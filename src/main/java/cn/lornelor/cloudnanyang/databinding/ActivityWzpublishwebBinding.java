/*
 * Wraps the activity_wzpublishweb layout, whose LinearLayout root holds a TitleLayout and a
 * MyWebView, in an object with one final field per view. inflate creates the layout and hands it
 * to bind. bind checks the title bar first, then the web view, and throws a NullPointerException
 * naming whichever is missing first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityWzpublishwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final MyWebView webview;

  private ActivityWzpublishwebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayout titlebar, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWzpublishwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWzpublishwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is
    // appended with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wzpublishweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWzpublishwebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups matters only for the error message: if both views are absent, the
      // exception names titlebar.
      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the getRoot return type.
      return new ActivityWzpublishwebBinding((LinearLayout) rootView, titlebar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
