/*
 * Holds references into the header_money_banner layout: a CardView, a ViewPager with its dot
 * container, a RecyclerView and two TextViews. inflate creates the view tree, and bind resolves
 * six children by id in a fixed order. bind stops at the first absent child and throws with its
 * resource name. The public root field and getRoot return the same LinearLayout, because bind
 * takes root from the bound view instead of searching for it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class HeaderMoneyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives only non-null views, already checked in bind. It copies the references and performs
   * no lookups.
   */
  private HeaderMoneyBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout dotslinner, @NonNull ViewPager pager, @NonNull RecyclerView rlv,
      @NonNull LinearLayout root, @NonNull TextView textSlider, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.rlv = rlv;
    this.root = root;
    this.textSlider = textSlider;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMoneyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMoneyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the inflated root, which bind needs. A
    // true attachToParent is then handled by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.header_money_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMoneyBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a break runs, id still holds the id of the lookup that returned null. For example, with
    // cardview and dotslinner present but pager missing, the message names pager, and rlv,
    // text_slider and tv_num are never searched.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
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

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // rootView doubles as the root field. This cast and the one at construction both assume the
      // layout's outer view is a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new HeaderMoneyBannerBinding((LinearLayout) rootView, cardview, dotslinner, pager, rlv,
          root, textSlider, tvNum);
    }
    // Turns the numeric id into its resource name, so the exception text identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
