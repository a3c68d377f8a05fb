/*
 * Turns the area_hdzq_tabs_include_four layout into a holder of a content frame and four parallel
 * tab groups. Each group has a LinearLayout, a TextView and a plain View, for bm, dt, tp and zb.
 * inflate creates the tree and hands the root to bind. bind searches thirteen ids in a fixed order
 * and, only if every one is found, passes them to the private constructor. A missing view stops
 * bind with a NullPointerException naming the first absent id. No later ids are searched after
 * that.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * The twelve tab fields form four sets that share a suffix. For example, llHdzqBm, tvBm and viewBm
 * all come from the ids ending in _bm, so changing one tab in the layout means keeping all three
 * of its ids.
 */
public final class AreaHdzqTabsIncludeFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final LinearLayout llHdzqBm;

  @NonNull
  public final LinearLayout llHdzqDt;

  @NonNull
  public final LinearLayout llHdzqTp;

  @NonNull
  public final LinearLayout llHdzqZb;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvZb;

  @NonNull
  public final View viewBm;

  @NonNull
  public final View viewDt;

  @NonNull
  public final View viewTp;

  @NonNull
  public final View viewZb;

  /**
   * The constructor is private and only called from bind once all thirteen lookups have passed. So
   * none of these fields can hold null in a built binding.
   */
  private AreaHdzqTabsIncludeFourBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull LinearLayout llHdzqBm, @NonNull LinearLayout llHdzqDt,
      @NonNull LinearLayout llHdzqTp, @NonNull LinearLayout llHdzqZb, @NonNull TextView tvBm,
      @NonNull TextView tvDt, @NonNull TextView tvTp, @NonNull TextView tvZb,
      @NonNull View viewBm, @NonNull View viewDt, @NonNull View viewTp, @NonNull View viewZb) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.llHdzqBm = llHdzqBm;
    this.llHdzqDt = llHdzqDt;
    this.llHdzqTp = llHdzqTp;
    this.llHdzqZb = llHdzqZb;
    this.tvBm = tvBm;
    this.tvDt = tvDt;
    this.tvTp = tvTp;
    this.tvZb = tvZb;
    this.viewBm = viewBm;
    this.viewDt = viewDt;
    this.viewTp = viewTp;
    this.viewZb = viewZb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaHdzqTabsIncludeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaHdzqTabsIncludeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only gives layout
    // params. The view is added by hand below when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.area_hdzq_tabs_include_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaHdzqTabsIncludeFourBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order content_fl, then the four ll_hdzq ids, then the four tv ids, then
    // the four view ids. So if both ll_hdzq_tp and view_bm are missing, the exception names
    // ll_hdzq_tp.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.ll_hdzq_bm;
      LinearLayout llHdzqBm = ViewBindings.findChildViewById(rootView, id);
      if (llHdzqBm == null) {
        break missingId;
      }

      id = R.id.ll_hdzq_dt;
      LinearLayout llHdzqDt = ViewBindings.findChildViewById(rootView, id);
      if (llHdzqDt == null) {
        break missingId;
      }

      id = R.id.ll_hdzq_tp;
      LinearLayout llHdzqTp = ViewBindings.findChildViewById(rootView, id);
      if (llHdzqTp == null) {
        break missingId;
      }

      id = R.id.ll_hdzq_zb;
      LinearLayout llHdzqZb = ViewBindings.findChildViewById(rootView, id);
      if (llHdzqZb == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      // The plain View fields are found by the same id search. Their type is only View, so any
      // widget with these ids satisfies the lookup.
      id = R.id.view_bm;
      View viewBm = ViewBindings.findChildViewById(rootView, id);
      if (viewBm == null) {
        break missingId;
      }

      id = R.id.view_dt;
      View viewDt = ViewBindings.findChildViewById(rootView, id);
      if (viewDt == null) {
        break missingId;
      }

      id = R.id.view_tp;
      View viewTp = ViewBindings.findChildViewById(rootView, id);
      if (viewTp == null) {
        break missingId;
      }

      id = R.id.view_zb;
      View viewZb = ViewBindings.findChildViewById(rootView, id);
      if (viewZb == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. The arguments must stay
      // in the constructor's order, because several share a type and a swap would still compile.
      return new AreaHdzqTabsIncludeFourBinding((LinearLayout) rootView, contentFl, llHdzqBm,
          llHdzqDt, llHdzqTp, llHdzqZb, tvBm, tvDt, tvTp, tvZb, viewBm, viewDt, viewTp, viewZb);
    }
    // id holds the last value set before the break, which is the first view in lookup order that
    // was not found. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
