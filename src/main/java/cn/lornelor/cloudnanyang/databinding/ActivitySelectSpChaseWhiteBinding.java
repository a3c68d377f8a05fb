/*
 * Gives typed access to the activity_select_sp_chase_white layout, which has the same children as
 * the layout bound by ActivitySelectSpChaseBinding plus a TitleLayout under title_pod_selection.
 * bind looks up nine children in field order. At the first absent id it leaves the lookup and
 * throws a NullPointerException naming it; otherwise it builds the binding through the private
 * constructor, so every field is non-null. The two inflate overloads inflate the layout and
 * delegate to bind.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

@SuppressWarnings("unused")
public final class ActivitySelectSpChaseWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final View imgView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RecyclerView rcyTab;

  /**
   * Declared with the app's TitleLayout type, so callers use its methods directly without a cast.
   */
  @NonNull
  public final TitleLayout titlePodSelection;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * Private: instances are made only by bind, after all nine views have been found.
   */
  private ActivitySelectSpChaseWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancle, @NonNull View imgView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPop, @NonNull RecyclerView rcyTab,
      @NonNull TitleLayout titlePodSelection, @NonNull TextView tvCancle, @NonNull TextView tvSure,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgView = imgView;
    this.llBtn = llBtn;
    this.llPop = llPop;
    this.rcyTab = rcyTab;
    this.titlePodSelection = titlePodSelection;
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
  public static ActivitySelectSpChaseWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpChaseWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not the parent. A true
    // attachToParent then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_sp_chase_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpChaseWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Checked after rcy_tab and before tv_cancle, so a layout lacking the title is reported as
      // title_pod_selection unless an earlier view is also absent.
      id = R.id.title_pod_selection;
      TitleLayout titlePodSelection = ViewBindings.findChildViewById(rootView, id);
      if (titlePodSelection == null) {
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

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new ActivitySelectSpChaseWhiteBinding((RelativeLayout) rootView, imgCancle, imgView,
          llBtn, llPop, rcyTab, titlePodSelection, tvCancle, tvSure, view);
    }
    // getResourceName yields package:type/entry, so a missing title reads
    // cn.lornelor.cloudnanyang:id/title_pod_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
