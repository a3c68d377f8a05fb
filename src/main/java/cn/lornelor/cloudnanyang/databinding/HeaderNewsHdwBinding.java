/*
 * Wraps the header_news_hdw layout: a LinearLayout root holding dotslinner, a ViewPager, a
 * TextView and a plain View, with each kept as a public field. inflate creates the tree and hands
 * it to bind, or a caller passes an already inflated tree straight to bind. bind finds the four
 * children by id in a fixed order and throws on the first one that is absent, so a constructed
 * binding always has non-null fields.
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

public final class HeaderNewsHdwBinding implements ViewBinding {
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
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewTitleJb;

  /**
   * Private, so bind is the only way to build an instance; root and rootView receive the same
   * object.
   */
  private HeaderNewsHdwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotslinner,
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
  public static HeaderNewsHdwBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsHdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed LayoutParams while still
    // returning the layout root rather than parent. The addView below therefore requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_news_hdw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsHdwBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first missing view. If
    // dotslinner and pager exist but text_slider does not, the exception names text_slider.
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

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout;
      // the public root field aliases rootView.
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

      return new HeaderNewsHdwBinding((LinearLayout) rootView, dotslinner, pager, root, textSlider,
          viewTitleJb);
    }
    // Turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
