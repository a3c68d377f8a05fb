/*
 * Gives typed access to the reportlist_item_layout resource: a RelativeLayout root holding a
 * RoundAngleImageView and two TextViews. Both inflate overloads end in bind, which also accepts a
 * view inflated elsewhere. An instance is built only when all three children are found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ReportlistItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView reportImage;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTitle;

  private ReportlistItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView reportImage, @NonNull TextView reportTime,
      @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.reportImage = reportImage;
    this.reportTime = reportTime;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params. addView below then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reportlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportlistItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, time, title, and the first miss ends the search. If both report_time and
    // report_title are absent, only report_time is named.
    missingId: {
      id = R.id.report_image;
      RoundAngleImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      return new ReportlistItemLayoutBinding((RelativeLayout) rootView, reportImage, reportTime,
          reportTitle);
    }
    // getResourceName throws if the ID does not resolve; otherwise it gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
