/*
 * Binds the header_gaozhao_open layout, a RelativeLayout root holding a LinearLayout named
 * dotslinner, a ViewPager and a TextView. The inflate overloads create the views and call bind,
 * which looks up dotslinner, pager and text_slider in that order. The binding is built only when
 * all three exist; otherwise the name of the first absent id is put in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderGaozhaoOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  private HeaderGaozhaoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGaozhaoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGaozhaoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_gaozhao_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGaozhaoOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if pager is absent, the break fires with id equal to R.id.pager. text_slider is
    // never searched for, and the message names pager's resource.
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

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new HeaderGaozhaoOpenBinding((RelativeLayout) rootView, dotslinner, pager, textSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
