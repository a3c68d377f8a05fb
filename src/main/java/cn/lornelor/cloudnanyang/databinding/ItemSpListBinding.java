/*
 * Wraps a list item whose LinearLayout root carries a TagCloudLayout, a RoundAngleImageView, a
 * RelativeLayout and five text labels, all required. Both inflate overloads hand the inflated root
 * to bind, which resolves the eight children one by one in a fixed order. It constructs the holder
 * only if every lookup succeeds. The first absent child ends the search and is reported by
 * resource name in a NullPointerException, so later children are not checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

public final class ItemSpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The private constructor only stores references; all presence checks happen in bind before it
   * is called.
   */
  private ItemSpListBinding(@NonNull LinearLayout rootView, @NonNull TagCloudLayout flowlayout,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlBgTop,
      @NonNull TextView tvAllSize, @NonNull TextView tvHis, @NonNull TextView tvHotNum,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.img = img;
    this.rlBgTop = rlBgTop;
    this.tvAllSize = tvAllSize;
    this.tvHis = tvHis;
    this.tvHotNum = tvHotNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind gets the item root rather than the parent. A true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_sp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported when several
      // children are missing.
      id = R.id.flowlayout;
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      // Example: if flowlayout, img, rl_bg_top and tv_all_size resolve but tv_his does not, id is
      // R.id.tv_his at the break, and tv_hot_num, tv_name and tv_num are never looked up.
      id = R.id.tv_his;
      TextView tvHis = ViewBindings.findChildViewById(rootView, id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casts the root, which must be a LinearLayout, and passes the children in constructor
      // order.
      return new ItemSpListBinding((LinearLayout) rootView, flowlayout, img, rlBgTop, tvAllSize,
          tvHis, tvHotNum, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
