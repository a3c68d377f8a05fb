/*
 * Gives typed access to the report_head_layout resource: a RelativeLayout root holding a
 * MyGridView and a TextView. Both inflate overloads end in bind. bind looks up the two children in
 * order and constructs only when both are found.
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
import cn.lornelor.cloudnanyang.personview.MyGridView;

public final class ReportHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView myGridview;

  @NonNull
  public final TextView reportTitle;

  private ReportHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView myGridview, @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.myGridview = myGridview;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins parent through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_gridview;
      // findChildViewById is generic, so the result is typed by this declaration. A view of
      // another type under this ID fails with ClassCastException at this assignment.
      MyGridView myGridview = ViewBindings.findChildViewById(rootView, id);
      if (myGridview == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      return new ReportHeadLayoutBinding((RelativeLayout) rootView, myGridview, reportTitle);
    }
    // Reached only through a break, with id holding the first ID not found. For example, it holds
    // report_title when the grid exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
