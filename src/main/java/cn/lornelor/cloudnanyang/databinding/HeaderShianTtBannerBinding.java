/*
 * Inflates the header_shian_tt_banner layout and holds its card, dotslinner, pager, textSlider and
 * root views. Both inflate paths end in bind, which checks card, dotslinner, pager and text_slider
 * in that order below the root. It throws at the first absent view, so every field of a returned
 * binding is set. The root field and getRoot return the same LinearLayout.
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

public final class HeaderShianTtBannerBinding implements ViewBinding {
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
   * Private, so a binding exists only after bind has found all four children.
   */
  private HeaderShianTtBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static HeaderShianTtBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShianTtBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means the parent only shapes
    // layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_shian_tt_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShianTtBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the return to the throw, with id naming that view. For example, if
    // pager is missing, the message reports pager's resource name.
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

      // The root is reused rather than looked up, so it cannot fail as missing, but a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderShianTtBannerBinding((LinearLayout) rootView, card, dotslinner, pager, root,
          textSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
