/*
 * Binds the item_metting_all layout, a ConstraintLayout root holding five TextViews. inflate
 * builds the layout and passes the root to bind, which requires every one of the five children. A
 * returned binding therefore has all text fields non-null. A layout lacking any of them makes bind
 * throw and name the first id that was not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemMettingAllBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvJrhy;

  public final TextView tvMettingBh;

  public final TextView tvMettingName;

  public final TextView tvMettingPm;

  public final TextView tvMettingTime;

  private ItemMettingAllBinding(ConstraintLayout rootView, TextView tvJrhy, TextView tvMettingBh,
      TextView tvMettingName, TextView tvMettingPm, TextView tvMettingTime) {
    this.rootView = rootView;
    this.tvJrhy = tvJrhy;
    this.tvMettingBh = tvMettingBh;
    this.tvMettingName = tvMettingName;
    this.tvMettingPm = tvMettingPm;
    this.tvMettingTime = tvMettingTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMettingAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when attachToParent is true. Attaching happens
   * through addView so that bind always receives the layout root itself rather than the parent.
   */
  public static ItemMettingAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMettingAllBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first null. If tv_metting_name is absent, tv_metting_pm and
    // tv_metting_time are never searched, and the message names tv_metting_name.
    missingId: {
      id = R.id.tv_jrhy;
      TextView tvJrhy = ViewBindings.findChildViewById(rootView, id);
      if (tvJrhy == null) {
        break missingId;
      }

      id = R.id.tv_metting_bh;
      TextView tvMettingBh = ViewBindings.findChildViewById(rootView, id);
      if (tvMettingBh == null) {
        break missingId;
      }

      id = R.id.tv_metting_name;
      TextView tvMettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMettingName == null) {
        break missingId;
      }

      id = R.id.tv_metting_pm;
      TextView tvMettingPm = ViewBindings.findChildViewById(rootView, id);
      if (tvMettingPm == null) {
        break missingId;
      }

      id = R.id.tv_metting_time;
      TextView tvMettingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMettingTime == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, so no partly filled binding can
      // exist.
      return new ItemMettingAllBinding((ConstraintLayout) rootView, tvJrhy, tvMettingBh,
          tvMettingName, tvMettingPm, tvMettingTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It relies
    // on id still holding the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
