/*
 * Gives typed access to the views of the popwindow_select_key layout: two TagCloudLayout
 * containers, a RecyclerView, nested layouts and five text views under a RelativeLayout root. The
 * inflate overloads produce the view tree and pass it to bind, which resolves all eleven children
 * by id in sequence. A binding is returned only when every lookup succeeds. The first failure ends
 * the sequence and is reported as a NullPointerException carrying that id's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class PopwindowSelectKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two TagCloudLayout fields have the same type, so they are told apart only by their ids
   * flowlayout and flowlayout_tj.
   */
  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final TagCloudLayout flowlayoutTj;

  @NonNull
  public final RecyclerView llBqwx;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RelativeLayout llSelectBq;

  @NonNull
  public final LinearLayout llYxbq;

  @NonNull
  public final TextView tvNumKey;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvShowBq;

  @NonNull
  public final TextView tvXzbqName;

  private PopwindowSelectKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull TagCloudLayout flowlayout, @NonNull TagCloudLayout flowlayoutTj,
      @NonNull RecyclerView llBqwx, @NonNull LinearLayout llPop,
      @NonNull RelativeLayout llSelectBq, @NonNull LinearLayout llYxbq,
      @NonNull TextView tvNumKey, @NonNull TextView tvOk, @NonNull TextView tvQx,
      @NonNull TextView tvShowBq, @NonNull TextView tvXzbqName) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.flowlayoutTj = flowlayoutTj;
    this.llBqwx = llBqwx;
    this.llPop = llPop;
    this.llSelectBq = llSelectBq;
    this.llYxbq = llYxbq;
    this.tvNumKey = tvNumKey;
    this.tvOk = tvOk;
    this.tvQx = tvQx;
    this.tvShowBq = tvShowBq;
    this.tvXzbqName = tvXzbqName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSelectKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.popwindow_select_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectKeyBinding bind(@NonNull View rootView) {
    // Set to each id right before its lookup, so whichever lookup fails leaves its id here for the
    // error message.
    int id;
    missingId: {
      id = R.id.flowlayout;
      // Each assignment casts the generic lookup result to the declared type. A view of the wrong
      // type at a matching id therefore throws ClassCastException rather than the missing-view
      // error.
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout_tj;
      TagCloudLayout flowlayoutTj = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTj == null) {
        break missingId;
      }

      id = R.id.ll_bqwx;
      RecyclerView llBqwx = ViewBindings.findChildViewById(rootView, id);
      if (llBqwx == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.ll_select_bq;
      RelativeLayout llSelectBq = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBq == null) {
        break missingId;
      }

      id = R.id.ll_yxbq;
      LinearLayout llYxbq = ViewBindings.findChildViewById(rootView, id);
      if (llYxbq == null) {
        break missingId;
      }

      id = R.id.tv_num_key;
      TextView tvNumKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNumKey == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_show_bq;
      TextView tvShowBq = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBq == null) {
        break missingId;
      }

      id = R.id.tv_xzbq_name;
      TextView tvXzbqName = ViewBindings.findChildViewById(rootView, id);
      if (tvXzbqName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new PopwindowSelectKeyBinding((RelativeLayout) rootView, flowlayout, flowlayoutTj,
          llBqwx, llPop, llSelectBq, llYxbq, tvNumKey, tvOk, tvQx, tvShowBq, tvXzbqName);
    }
    // With eleven checks, a layout lacking both tv_ok and tv_qx reports only tv_ok, because tv_ok
    // is looked up first and its break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
