/*
 * Binds the tolistenfragment_layout layout: a RelativeLayout root holding a ListView, a
 * HorizontalScrollView and a LinearLayout. Both inflate overloads funnel into bind. bind resolves
 * the three children once and hands them to the private constructor, so every public field of a
 * built instance is non-null. The fields are final, so a binding keeps pointing at the views it
 * was made with.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class TolistenfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView tolistenListview;

  @NonNull
  public final HorizontalScrollView weeksSc;

  @NonNull
  public final LinearLayout weeksWrap;

  private TolistenfragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView tolistenListview, @NonNull HorizontalScrollView weeksSc,
      @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.tolistenListview = tolistenListview;
    this.weeksSc = weeksSc;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TolistenfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TolistenfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added with
    // addView instead, which fails if parent is null.
    View root = inflater.inflate(R.layout.tolistenfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TolistenfragmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order: list, then scroll view, then wrapper. If several are
    // missing, only the first in that order is named in the exception.
    missingId: {
      ListView tolistenListview = ViewBindings.findChildViewById(rootView, R.id.tolisten_listview);
      if (tolistenListview == null) {
        id = R.id.tolisten_listview;
        break missingId;
      }

      HorizontalScrollView weeksSc = ViewBindings.findChildViewById(rootView, R.id.weeks_sc);
      if (weeksSc == null) {
        id = R.id.weeks_sc;
        break missingId;
      }

      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, R.id.weeks_wrap);
      if (weeksWrap == null) {
        id = R.id.weeks_wrap;
        break missingId;
      }

      return new TolistenfragmentLayoutBinding((RelativeLayout) rootView, tolistenListview, weeksSc,
          weeksWrap);
    }
    // Reached only by a break, with id holding the view that was not found. For example, a layout
    // lacking weeks_sc reports that id's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
