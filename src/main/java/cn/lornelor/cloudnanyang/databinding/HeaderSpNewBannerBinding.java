/*
 * Inflates the header_sp_new_banner layout and holds its card, dotslinner, pager, textSlider and
 * root views. Every inflate call ends in bind, which finds card, dotslinner, pager and text_slider
 * in that order below the root. It throws for the first view that is absent, so every field of a
 * returned binding is set. root and getRoot return the same LinearLayout.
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

public final class HeaderSpNewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  /**
   * Private, so callers get instances only through inflate or bind.
   */
  private HeaderSpNewBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static HeaderSpNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The explicit addView attaches it, and
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.header_sp_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpNewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control breaks to the throw with id naming that view. If card,
    // dotslinner and pager exist but text_slider does not, the message names text_slider.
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

      // Cast rather than looked up, so the root never triggers the missing-view path. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderSpNewBannerBinding((LinearLayout) rootView, card, dotslinner, pager, root,
          textSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
