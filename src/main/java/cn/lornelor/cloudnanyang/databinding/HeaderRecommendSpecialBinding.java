/*
 * Wraps the header_recommend_special layout, a LinearLayout root holding a card, a title and
 * "more" label with an icon, a background container and a horizontal list. Inflation through
 * either inflate overload ends in bind, which resolves all six children in a fixed order before
 * building the binding. Unlike the other header bindings, this one has no public root field, so
 * the root is reached only through getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

/**
 * A view binding class for the layout {@code header_recommend_special.xml}
 */
@SuppressWarnings({ "unused", "RedundantSuppression", "NullableProblems" })
public final class HeaderRecommendSpecialBinding implements ViewBinding {
  // The sole reference to the root view, exposed only through getRoot.
  private final LinearLayout rootView;

  public final CardView cardSpecial;

  public final ImageView imgSpecialMore;

  public final LinearLayout linSpecialBg;

  // The layout must declare MyHorRecyclerView for this id, or the assignment from
  // findChildViewById in bind fails.
  public final MyHorRecyclerView rcySpecialList;

  public final TextView tvSpecialMore;

  public final TextView tvSpecialTitle;

  // Only bind calls this, so every field is set from a successful lookup.
  private HeaderRecommendSpecialBinding(LinearLayout rootView,
      CardView cardSpecial, ImageView imgSpecialMore,
      LinearLayout linSpecialBg, MyHorRecyclerView rcySpecialList,
      TextView tvSpecialMore, TextView tvSpecialTitle) {
    this.rootView = rootView;
    this.cardSpecial = cardSpecial;
    this.imgSpecialMore = imgSpecialMore;
    this.linSpecialBg = linSpecialBg;
    this.rcySpecialList = rcySpecialList;
    this.tvSpecialMore = tvSpecialMore;
    this.tvSpecialTitle = tvSpecialTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderRecommendSpecialBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static HeaderRecommendSpecialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.header_recommend_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRecommendSpecialBinding bind(View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the first missing child;
    // with both card_special and tv_special_title absent, card_special is reported.
    missingId: {
      id = R.id.card_special;
      CardView cardSpecial = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecial == null) {
        break missingId;
      }

      id = R.id.img_special_more;
      ImageView imgSpecialMore = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialMore == null) {
        break missingId;
      }

      id = R.id.lin_special_bg;
      LinearLayout linSpecialBg = ViewBindings.findChildViewById(rootView, id);
      if (linSpecialBg == null) {
        break missingId;
      }

      id = R.id.rcy_special_list;
      MyHorRecyclerView rcySpecialList = ViewBindings.findChildViewById(rootView, id);
      if (rcySpecialList == null) {
        break missingId;
      }

      id = R.id.tv_special_more;
      TextView tvSpecialMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMore == null) {
        break missingId;
      }

      id = R.id.tv_special_title;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed, so a wrongly typed
      // root throws ClassCastException here rather than earlier.
      return new HeaderRecommendSpecialBinding((LinearLayout) rootView, cardSpecial, imgSpecialMore,
          linSpecialBg, rcySpecialList, tvSpecialMore, tvSpecialTitle);
    }
    // Builds the message from the id's resource name, then throws NullPointerException for the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
