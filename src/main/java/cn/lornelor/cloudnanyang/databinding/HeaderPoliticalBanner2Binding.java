/*
 * Binds the header_political_banner2 layout: a CardView root containing a ViewPager, a
 * LinearLayout (dotslinner) and a TextView. bind finds the three children in a fixed order and
 * stops at the first one that is missing, reporting its resource name. inflate adds view creation
 * and optional attachment on top of that. The cardview field and the root are the same object.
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

public final class HeaderPoliticalBanner2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, because bind assigns it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  private HeaderPoliticalBanner2Binding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_political_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalBanner2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error below.
      CardView cardview = (CardView) rootView;

      // Lookups run in the order dotslinner, pager, text_slider. If several are absent, only the
      // first in this order is named in the exception.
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

      return new HeaderPoliticalBanner2Binding((CardView) rootView, cardview, dotslinner, pager,
          textSlider);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
