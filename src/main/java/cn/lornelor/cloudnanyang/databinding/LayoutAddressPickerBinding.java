/*
 * Binds the address picker layout: a LinearLayout root with cancel and confirm TextViews and three
 * WheelViews for province, city and district. Both inflate paths inflate the layout and pass its
 * root to bind. bind resolves all five children by ID and returns a binding, or throws a
 * NullPointerException naming the first one not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pickerview.WheelView;

public final class LayoutAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvDistrict;

  @NonNull
  public final WheelView wvProvince;

  private LayoutAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wvCity, @NonNull WheelView wvDistrict,
      @NonNull WheelView wvProvince) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvCity = wvCity;
    this.wvDistrict = wvDistrict;
    this.wvProvince = wvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, confirm, city, district, province, which is not the on-screen
    // province-to-district order, so when several wheels are missing the first one reported is
    // wv_city.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so other layouts that use an ID with this
      // same name do not interfere.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv_city;
      WheelView wvCity = ViewBindings.findChildViewById(rootView, id);
      if (wvCity == null) {
        break missingId;
      }

      id = R.id.wv_district;
      WheelView wvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (wvDistrict == null) {
        break missingId;
      }

      id = R.id.wv_province;
      WheelView wvProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvProvince == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutAddressPickerBinding((LinearLayout) rootView, tvCancel, tvConfirm, wvCity,
          wvDistrict, wvProvince);
    }
    // If only wv_province is absent, all four earlier lookups succeed, id ends as
    // R.id.wv_province, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
