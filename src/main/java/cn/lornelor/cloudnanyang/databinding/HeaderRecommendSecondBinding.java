/*
 * Wraps the header_recommend_second layout, whose root is a LinearLayout, and holds typed
 * references to its card, image, two list views and type label. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated view to bind; both paths end in
 * bind, which resolves every child and is the only place the private constructor is called. Once
 * built, the binding holds fixed references to those views. bind fails fast when any required
 * child is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * A view binding class for the layout {@code header_recommend_second.xml}
 */
@SuppressWarnings({ "unused", "RedundantSuppression", "NullableProblems" })
public final class HeaderRecommendSecondBinding implements ViewBinding {
  // The same LinearLayout object is also exposed publicly as root; getRoot hands back this private
  // copy.
  private final LinearLayout rootView;

  public final CardView cardLongImg2;

  public final ImageView imgLongImg2;

  public final RefreshRecylerView rcyAd2;

  public final RecyclerView rcyRecommendSecond;

  public final LinearLayout root;

  public final TextView tvLongImg2Type;

  private HeaderRecommendSecondBinding(LinearLayout rootView,
      CardView cardLongImg2, ImageView imgLongImg2,
      RefreshRecylerView rcyAd2, RecyclerView rcyRecommendSecond,
      LinearLayout root, TextView tvLongImg2Type) {
    this.rootView = rootView;
    this.cardLongImg2 = cardLongImg2;
    this.imgLongImg2 = imgLongImg2;
    this.rcyAd2 = rcyAd2;
    this.rcyRecommendSecond = rcyRecommendSecond;
    this.root = root;
    this.tvLongImg2Type = tvLongImg2Type;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderRecommendSecondBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  public static HeaderRecommendSecondBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.header_recommend_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRecommendSecondBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // naming the first required view that was not found.
    missingId: {
      id = R.id.card_long_img_2;
      CardView cardLongImg2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLongImg2 == null) {
        break missingId;
      }

      id = R.id.img_long_img_2;
      ImageView imgLongImg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLongImg2 == null) {
        break missingId;
      }

      id = R.id.rcy_ad2;
      RefreshRecylerView rcyAd2 = ViewBindings.findChildViewById(rootView, id);
      if (rcyAd2 == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_second;
      RecyclerView rcyRecommendSecond = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendSecond == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; this cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_long_img_2_type;
      TextView tvLongImg2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvLongImg2Type == null) {
        break missingId;
      }

      return new HeaderRecommendSecondBinding((LinearLayout) rootView, cardLongImg2, imgLongImg2,
          rcyAd2, rcyRecommendSecond, root, tvLongImg2Type);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
