/*
 * Binds the fragment_act layout: a RelativeLayout root with an ImageView and the project's
 * MyScrollWebView, each found by ID. inflate builds the tree and passes it to bind. bind resolves
 * both children before building the binding, so the final fields are never null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyScrollWebView;

public final class FragmentActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final MyScrollWebView webview;

  private FragmentActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFloating,
      @NonNull MyScrollWebView webview) {
    this.rootView = rootView;
    this.ivFloating = ivFloating;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached and uses the parent only for layout params. When
    // attachToParent is true, the root is added by hand, which requires a parent.
    View root = inflater.inflate(R.layout.fragment_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_floating is checked first, then webview. Setting id before each lookup lets the error
      // below name whichever one failed first.
      id = R.id.iv_floating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.webview;
      // The view found under this ID is returned typed as MyScrollWebView.
      MyScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new FragmentActBinding((RelativeLayout) rootView, ivFloating, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
