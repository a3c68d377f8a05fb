/*
 * Binds the header_zbjx_banner layout to typed fields: a card and ViewPager with a dots container
 * and slider text, three title images, a line image, two RelativeLayout containers and two text
 * views. inflate creates the tree detached, adds it to the parent only when asked, and hands it to
 * bind. bind checks twelve child ids one after another and stops at the first absent one, turning
 * its id into a resource name for a NullPointerException. When all twelve are present it builds
 * the binding with the root LinearLayout stored in both rootView and root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class HeaderZbjxBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ImageView img4line;

  @NonNull
  public final ImageView imgZbjxTitle;

  @NonNull
  public final ImageView imgZbjxTitle2;

  @NonNull
  public final ImageView imgZbjxTitle3;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlZbjxContainer1;

  @NonNull
  public final RelativeLayout rlZbjxContainer2;

  /**
   * Not looked up by id: bind stores the root view here, so root and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvZbjxChange;

  @NonNull
  public final TextView tvZbjxPs;

  private HeaderZbjxBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout dotslinner, @NonNull ImageView img4line,
      @NonNull ImageView imgZbjxTitle, @NonNull ImageView imgZbjxTitle2,
      @NonNull ImageView imgZbjxTitle3, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlZbjxContainer1, @NonNull RelativeLayout rlZbjxContainer2,
      @NonNull LinearLayout root, @NonNull TextView textSlider, @NonNull TextView tvZbjxChange,
      @NonNull TextView tvZbjxPs) {
    this.rootView = rootView;
    this.card = card;
    this.dotslinner = dotslinner;
    this.img4line = img4line;
    this.imgZbjxTitle = imgZbjxTitle;
    this.imgZbjxTitle2 = imgZbjxTitle2;
    this.imgZbjxTitle3 = imgZbjxTitle3;
    this.pager = pager;
    this.rlZbjxContainer1 = rlZbjxContainer1;
    this.rlZbjxContainer2 = rlZbjxContainer2;
    this.root = root;
    this.textSlider = textSlider;
    this.tvZbjxChange = tvZbjxChange;
    this.tvZbjxPs = tvZbjxPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZbjxBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZbjxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching until after inflation; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.header_zbjx_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZbjxBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path below; id is
    // reassigned before every lookup, so after a break it holds the id that was being searched.
    missingId: {
      // Lookup order decides what is reported when several views are missing: card is checked
      // first and tv_zbjx_ps last, so with both absent only card is named.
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

      id = R.id.img_4line;
      ImageView img4line = ViewBindings.findChildViewById(rootView, id);
      if (img4line == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title;
      ImageView imgZbjxTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title2;
      ImageView imgZbjxTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle2 == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title3;
      ImageView imgZbjxTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle3 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_zbjx_container1;
      RelativeLayout rlZbjxContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlZbjxContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_zbjx_container2;
      RelativeLayout rlZbjxContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlZbjxContainer2 == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast, which throws ClassCastException for any rootView
      // that is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_zbjx_change;
      TextView tvZbjxChange = ViewBindings.findChildViewById(rootView, id);
      if (tvZbjxChange == null) {
        break missingId;
      }

      id = R.id.tv_zbjx_ps;
      TextView tvZbjxPs = ViewBindings.findChildViewById(rootView, id);
      if (tvZbjxPs == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each field of the new binding is
      // set.
      return new HeaderZbjxBannerBinding((LinearLayout) rootView, card, dotslinner, img4line,
          imgZbjxTitle, imgZbjxTitle2, imgZbjxTitle3, pager, rlZbjxContainer1, rlZbjxContainer2,
          root, textSlider, tvZbjxChange, tvZbjxPs);
    }
    // getResourceName gives the package:type/entry form of the failed id, so a missing
    // rl_zbjx_container2 is reported by a name ending in id/rl_zbjx_container2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
