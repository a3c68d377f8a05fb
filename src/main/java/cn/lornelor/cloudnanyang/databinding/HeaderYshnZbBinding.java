/*
 * Binds the views of the header_yshn_zb layout to typed final fields: a root LinearLayout holding
 * a card, a ViewPager, a dots container and a slider text. Callers either inflate the layout
 * through inflate, which passes the new view on to bind, or hand an already inflated view to bind
 * directly. bind resolves every child before constructing, so a returned instance never holds a
 * null view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderYshnZbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  /**
   * Same object as rootView, exposed under the id name the layout gives its root element.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  private HeaderYshnZbBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull LinearLayout root,
      @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.card = card;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.root = root;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument, so the view is created
    // detached and added below only on request; when attaching, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.header_yshn_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnZbBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id naming the first
    // missing view, checked in the order card, dotslinner, pager, text_slider.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      // The root element itself needs no lookup; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderYshnZbBinding((LinearLayout) rootView, card, dotslinner, pager, root,
          textSlider);
    }
    // Turns the numeric id into its resource name for the message, so a missing pager is reported
    // by a name ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
