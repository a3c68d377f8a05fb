/*
 * Gives typed access to the activity_select_sp_chase layout: a RelativeLayout root with eight
 * named children. They are a RecyclerView, two LinearLayouts, two TextViews, an ImageView and two
 * plain Views. bind looks the children up one by one in field order; at the first absent id it
 * stops and throws a NullPointerException naming that id, so no binding is ever returned with a
 * null field. The inflate overloads only create the root and delegate to bind, which can also be
 * called on a root inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

@SuppressWarnings("unused")
public final class ActivitySelectSpChaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  /**
   * Declared as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View imgView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  private ActivitySelectSpChaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancle, @NonNull View imgView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPop, @NonNull RecyclerView rcyTab, @NonNull TextView tvCancle,
      @NonNull TextView tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgView = imgView;
    this.llBtn = llBtn;
    this.llPop = llPop;
    this.rcyTab = rcyTab;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpChaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpChaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, which
    // is what bind expects. Attaching, when asked, is done with addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_sp_chase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpChaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the first in this
      // sequence, starting at img_cancle, is reported.
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_view;
      View imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires a RelativeLayout root.
      return new ActivitySelectSpChaseBinding((RelativeLayout) rootView, imgCancle, imgView, llBtn,
          llPop, rcyTab, tvCancle, tvSure, view);
    }
    // For a missing tv_sure this gives cn.lornelor.cloudnanyang:id/tv_sure in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
