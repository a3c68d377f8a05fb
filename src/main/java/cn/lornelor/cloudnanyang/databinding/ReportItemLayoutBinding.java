/*
 * Gives typed access to the report_item_layout resource: a RelativeLayout root holding an
 * ImageView, a TextView and two views kept at the plain View type. Both inflate overloads end in
 * bind. bind finds all four children in a fixed order and builds the binding only when none is
 * missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewReport;

  @NonNull
  public final View viewTitle;

  private ReportItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTitle, @NonNull TextView textTitle, @NonNull View viewReport,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.textTitle = textTitle;
    this.viewReport = viewReport;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view. addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_report;
      // view_report and view_title are held as plain View, so any view type under those IDs is
      // accepted, and callers get no narrower type.
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ReportItemLayoutBinding((RelativeLayout) rootView, imageTitle, textTitle,
          viewReport, viewTitle);
    }
    // For example, if image_title, text_title and view_report are found but view_title is not, id
    // names view_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
