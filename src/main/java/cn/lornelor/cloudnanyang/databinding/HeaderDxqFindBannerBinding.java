/*
 * Binds the header_dxq_find_banner layout, whose LinearLayout root is exposed both by getRoot and
 * by the public root field. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks three child ids plus text_slider, then builds the binding, so either every reference
 * is non-null or an exception names the first id that was missing.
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

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.R;

public final class HeaderDxqFindBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  /**
   * Private; bind passes the same object as both rootView and root.
   */
  private HeaderDxqFindBannerBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull CardView card, @NonNull LinearLayout dotslinner, @NonNull LinearLayout root,
      @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
    this.dotslinner = dotslinner;
    this.root = root;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxqFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, root layout attributes produce no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxqFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs. When attachToParent is true, addView is called on parent, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.header_dxq_find_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxqFindBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // BGABanner comes from the cn.bingoogolapple.bgabanner library; assigning to that type means
      // a view of another class under banner throws ClassCastException.
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      // Not looked up by id: root is the root view itself, so this step cannot fail as missing,
      // though the cast throws if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      return new HeaderDxqFindBannerBinding((LinearLayout) rootView, banner, card, dotslinner, root,
          textSlider);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
