/*
 * Gives typed access to the views of R.layout.activity_policy, a TitleLayout and a WebView under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind finds both children
 * by id and fails with the missing id's resource name if either lookup returns null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final WebView webview;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titlebar,
      @NonNull WebView webview) {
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
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while attaching false lets the inflater size the root for that parent. When
   * attachToParent is true, the root is then added with parent.addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * titlebar is checked before webview, so a layout lacking both reports titlebar. A root that is
   * not a LinearLayout passes both checks and then fails at the cast.
   */
  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((LinearLayout) rootView, titlebar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
