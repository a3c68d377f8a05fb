/*
 * Binds the header_political_banner layout, a CardView root with four required children: a dots
 * LinearLayout, a ViewPager, a RelativeLayout (rel) and a TextView. bind looks them up one by one
 * and returns a binding only when all are present. Otherwise it throws with the name of the first
 * missing id. The cardview field is the root itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliticalBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView textSlider;

  private HeaderPoliticalBannerBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull RelativeLayout rel,
      @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.rel = rel;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root, which bind expects. The
    // parent is attached only after inflation, when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.header_political_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root up front means a non-CardView root throws ClassCastException before any
      // child is checked.
      CardView cardview = (CardView) rootView;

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

      // rel is checked after pager and before text_slider. If both rel and text_slider are
      // missing, the message names rel.
      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderPoliticalBannerBinding((CardView) rootView, cardview, dotslinner, pager, rel,
          textSlider);
    }
    // getResourceName turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
