/*
 * Binds the header_yshn_new_banner layout: a card, a dot container, a pager and a text view
 * beneath a root LinearLayout, which is also exposed as root. bind finds each child in a fixed
 * order and returns a populated instance, or throws a NullPointerException naming the first
 * missing ID. inflate only creates the tree and delegates to bind.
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

public final class HeaderYshnNewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  private HeaderYshnNewBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static HeaderYshnNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_yshn_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnNewBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order card, dotslinner, pager, text_slider. With dotslinner and
    // text_slider both absent, the message names dotslinner, because the first break ends the
    // search.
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

      // This assignment sits between lookups but does not change id, so a later missing
      // text_slider is still reported under its own ID. A root other than LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderYshnNewBannerBinding((LinearLayout) rootView, card, dotslinner, pager, root,
          textSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
