/*
 * Inflates or wraps the page_web layout and exposes a RelativeLayout (backimg), a title text view,
 * an image view and a WebView under a LinearLayout root. Both inflate overloads lead to bind,
 * which finds the four children in order and builds the holder only when each is present.
 * Otherwise it throws an exception naming the first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PageWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backimg;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView shareshow;

  @NonNull
  public final WebView web;

  private PageWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backimg,
      @NonNull TextView mainTitle, @NonNull ImageView shareshow, @NonNull WebView web) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.mainTitle = mainTitle;
    this.shareshow = shareshow;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. Attachment happens only through addView below, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.page_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run backimg, main_title, shareshow, web. For example, a missing shareshow drops
    // backimg and mainTitle, leaves web unsearched, and names shareshow in the exception.
    missingId: {
      id = R.id.backimg;
      // backimg is bound as a RelativeLayout, not an image view, so the view under that id must be
      // a RelativeLayout or the cast on assignment throws.
      RelativeLayout backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.shareshow;
      ImageView shareshow = ViewBindings.findChildViewById(rootView, id);
      if (shareshow == null) {
        break missingId;
      }

      id = R.id.web;
      // Any WebView subclass under the web id passes this cast.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PageWebBinding((LinearLayout) rootView, backimg, mainTitle, shareshow, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
