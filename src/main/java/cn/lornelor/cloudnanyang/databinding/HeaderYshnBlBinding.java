/*
 * Binds the header_yshn_bl layout to typed view references. inflate loads the layout, and bind
 * finds the card, the dot container, the pager and two text views beneath the root. bind then
 * passes them, with the root, to the private constructor. Only bind calls that constructor, so
 * every field is non-null once an instance exists. A missing child ends binding with a
 * NullPointerException naming its resource ID.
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

public final class HeaderYshnBlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvCheckAddress;

  private HeaderYshnBlBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager,
      @NonNull TextView textSlider, @NonNull TextView tvCheckAddress) {
    this.rootView = rootView;
    this.card = card;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.textSlider = textSlider;
    this.tvCheckAddress = tvCheckAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // LayoutParams, and attaching happens through addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.header_yshn_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnBlBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing view.
    // For example, with both pager and text_slider absent, the message names pager, because pager
    // is checked first.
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

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_check_address;
      TextView tvCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAddress == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws ClassCastException here
      // rather than the NullPointerException below.
      return new HeaderYshnBlBinding((LinearLayout) rootView, card, dotslinner, pager, textSlider,
          tvCheckAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
