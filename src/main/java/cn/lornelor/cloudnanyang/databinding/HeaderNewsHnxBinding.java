/*
 * Wraps the header_news_hnx layout, whose LinearLayout root contains dotslinner, a ViewPager, a
 * TextView and a plain View, each exposed as a field. The inflate overloads produce the view tree
 * and finish in bind; bind can also wrap a tree inflated elsewhere. bind checks each required id
 * in turn and throws naming the first that is missing, so every field of a returned binding is
 * non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderNewsHnxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  /**
   * Declared as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View viewTitleJb;

  /**
   * Only bind calls this; root and rootView are the same LinearLayout.
   */
  private HeaderNewsHnxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotslinner,
      @NonNull ViewPager pager, @NonNull LinearLayout root, @NonNull TextView textSlider,
      @NonNull View viewTitleJb) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.root = root;
    this.textSlider = textSlider;
    this.viewTitleJb = viewTitleJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsHnxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams derived for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsHnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching happens
    // separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_news_hnx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsHnxBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump straight to the throw with id still set. For
    // example, a missing view_title_jb breaks after the other three succeeded, and the message
    // names view_title_jb.
    missingId: {
      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // ClassCastException here if the top view is not a LinearLayout; root is the same reference
      // as rootView.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.view_title_jb;
      View viewTitleJb = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleJb == null) {
        break missingId;
      }

      return new HeaderNewsHnxBinding((LinearLayout) rootView, dotslinner, pager, root, textSlider,
          viewTitleJb);
    }
    // The full resource name shows exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
