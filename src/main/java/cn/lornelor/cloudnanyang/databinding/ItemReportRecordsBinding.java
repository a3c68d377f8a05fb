/*
 * Gives typed access to the six TextViews of the item_report_records layout, whose root is a
 * CardView. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * looks up the six IDs in a fixed order and constructs the binding only when all of them are
 * present. The fields are final and set once in the private constructor, so a binding always
 * describes exactly one inflated tree.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemReportRecordsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvClzt;

  @NonNull
  public final TextView tvJbms;

  @NonNull
  public final TextView tvJbr;

  @NonNull
  public final TextView tvJbsj;

  @NonNull
  public final TextView tvJbwt;

  private ItemReportRecordsBinding(@NonNull CardView rootView, @NonNull TextView tvBt,
      @NonNull TextView tvClzt, @NonNull TextView tvJbms, @NonNull TextView tvJbr,
      @NonNull TextView tvJbsj, @NonNull TextView tvJbwt) {
    this.rootView = rootView;
    this.tvBt = tvBt;
    this.tvClzt = tvClzt;
    this.tvJbms = tvJbms;
    this.tvJbr = tvJbr;
    this.tvJbsj = tvJbsj;
    this.tvJbwt = tvJbwt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when attachToParent is true it is dereferenced by addView, so a
    // null parent then raises NullPointerException.
    View root = inflater.inflate(R.layout.item_report_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tv_bt, tv_clzt, tv_jbms, tv_jbr, tv_jbsj, tv_jbwt and stop at the
    // first null. So if both tv_jbr and tv_jbwt were absent, the message would name tv_jbr only.
    missingId: {
      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_clzt;
      TextView tvClzt = ViewBindings.findChildViewById(rootView, id);
      if (tvClzt == null) {
        break missingId;
      }

      id = R.id.tv_jbms;
      TextView tvJbms = ViewBindings.findChildViewById(rootView, id);
      if (tvJbms == null) {
        break missingId;
      }

      id = R.id.tv_jbr;
      TextView tvJbr = ViewBindings.findChildViewById(rootView, id);
      if (tvJbr == null) {
        break missingId;
      }

      id = R.id.tv_jbsj;
      TextView tvJbsj = ViewBindings.findChildViewById(rootView, id);
      if (tvJbsj == null) {
        break missingId;
      }

      id = R.id.tv_jbwt;
      TextView tvJbwt = ViewBindings.findChildViewById(rootView, id);
      if (tvJbwt == null) {
        break missingId;
      }

      return new ItemReportRecordsBinding((CardView) rootView, tvBt, tvClzt, tvJbms, tvJbr, tvJbsj,
          tvJbwt);
    }
    // The resource name comes from the root's Resources, giving a message of the form Missing
    // required view with ID: followed by the package-qualified name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
