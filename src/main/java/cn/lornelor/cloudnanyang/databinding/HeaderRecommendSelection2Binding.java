/*
 * Wraps the header_recommend_selection2 layout, whose root is a LinearLayout, and exposes
 * seventeen of its children as typed public fields, plus the root again as root. Both inflate
 * overloads funnel into bind, which looks up each child in a fixed order and passes them all to
 * the private constructor. Lookup order matters only for failures, because the first missing view
 * is the one reported. The fields are final, so a binding keeps pointing at the views found when
 * it was built. To use a child view that the layout adds later, you need both a new field and a
 * new lookup step in bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

/**
 * A view binding class for the layout {@code header_recommend_selection2.xml}
 */
@SuppressWarnings({ "unused", "RedundantSuppression", "NullableProblems" })
public final class HeaderRecommendSelection2Binding implements ViewBinding {
  // The root view returned by getRoot; the root field refers to the same object.
  private final LinearLayout rootView;

  public final TextView advert;

  public final CardView cardview;

  public final FrameLayout framAd12;

  public final ImageView imgAd1Icon;

  public final ImageView ivDelete;

  public final LinearLayout linAd1;

  public final LinearLayout linAd11;

  public final RecyclerView rcyRecommendFirst;

  public final MyHorRecyclerView rcyRecommendHot;

  public final RecyclerView rcyRecommendTab;

  // Typed as plain View, so only View methods are available without a cast.
  public final View right;

  public final LinearLayout rlTitle;

  // rlv and rcyRecommendHot use the custom MyHorRecyclerView type, so the layout must declare that
  // class for these ids or the assignment in bind fails.
  public final MyHorRecyclerView rlv;

  public final LinearLayout root;

  public final TextView title;

  public final TextView tvAd1Channel;

  public final TextView tvAd1Title;

  public final TextView tvMore;

  // Private, so bind is the only way to obtain an instance. The argument order must match the call
  // in bind exactly, because many parameters share a type and a swap would compile without error.
  private HeaderRecommendSelection2Binding(LinearLayout rootView,
      TextView advert, CardView cardview, FrameLayout framAd12,
      ImageView imgAd1Icon, ImageView ivDelete, LinearLayout linAd1,
      LinearLayout linAd11, RecyclerView rcyRecommendFirst,
      MyHorRecyclerView rcyRecommendHot, RecyclerView rcyRecommendTab,
      View right, LinearLayout rlTitle, MyHorRecyclerView rlv,
      LinearLayout root, TextView title, TextView tvAd1Channel,
      TextView tvAd1Title, TextView tvMore) {
    this.rootView = rootView;
    this.advert = advert;
    this.cardview = cardview;
    this.framAd12 = framAd12;
    this.imgAd1Icon = imgAd1Icon;
    this.ivDelete = ivDelete;
    this.linAd1 = linAd1;
    this.linAd11 = linAd11;
    this.rcyRecommendFirst = rcyRecommendFirst;
    this.rcyRecommendHot = rcyRecommendHot;
    this.rcyRecommendTab = rcyRecommendTab;
    this.right = right;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.root = root;
    this.title = title;
    this.tvAd1Channel = tvAd1Channel;
    this.tvAd1Title = tvAd1Title;
    this.tvMore = tvMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderRecommendSelection2Binding inflate(LayoutInflater inflater) {
    // Passing a null parent means no layout params are inferred and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static HeaderRecommendSelection2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, when given, is used only for layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_recommend_selection2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRecommendSelection2Binding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves id holding the
    // failing view's id. For example, if both tv_more and advert were missing, advert is checked
    // first and is the one named in the exception.
    missingId: {
      id = R.id.advert;
      TextView advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fram_ad1_2;
      FrameLayout framAd12 = ViewBindings.findChildViewById(rootView, id);
      if (framAd12 == null) {
        break missingId;
      }

      id = R.id.img_ad1_icon;
      ImageView imgAd1Icon = ViewBindings.findChildViewById(rootView, id);
      if (imgAd1Icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lin_ad1;
      LinearLayout linAd1 = ViewBindings.findChildViewById(rootView, id);
      if (linAd1 == null) {
        break missingId;
      }

      id = R.id.lin_ad1_1;
      LinearLayout linAd11 = ViewBindings.findChildViewById(rootView, id);
      if (linAd11 == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_first;
      RecyclerView rcyRecommendFirst = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendFirst == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_hot;
      MyHorRecyclerView rcyRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendHot == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_tab;
      RecyclerView rcyRecommendTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendTab == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      MyHorRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ad1_channel;
      TextView tvAd1Channel = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Channel == null) {
        break missingId;
      }

      id = R.id.tv_ad1_title;
      TextView tvAd1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null, so every public field of the new
      // binding is non-null.
      return new HeaderRecommendSelection2Binding((LinearLayout) rootView, advert, cardview,
          framAd12, imgAd1Icon, ivDelete, linAd1, linAd11, rcyRecommendFirst, rcyRecommendHot,
          rcyRecommendTab, right, rlTitle, rlv, root, title, tvAd1Channel, tvAd1Title, tvMore);
    }
    // The numeric id is turned into its resource name, so the error identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
