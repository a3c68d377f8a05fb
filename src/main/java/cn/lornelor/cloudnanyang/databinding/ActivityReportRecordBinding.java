/*
 * Binds the activity_report_record layout: a LinearLayout root holding a RefreshRecylerView under
 * id shouchang_listview and a TitleLayout under id titlebar. Instances are obtained through
 * inflate, which delegates to bind, or through bind directly. bind is the only caller of the
 * private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityReportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id shouchang_listview, but the view is declared as a
   * RefreshRecylerView, not a ListView.
   */
  @NonNull
  public final RefreshRecylerView shouchangListview;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView shouchangListview, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.shouchangListview = shouchangListview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. It must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run shouchang_listview, then titlebar. The first null stops the block, and the
    // exception below names that id, such as one ending in id/titlebar when only the title bar is
    // missing.
    missingId: {
      id = R.id.shouchang_listview;
      RefreshRecylerView shouchangListview = ViewBindings.findChildViewById(rootView, id);
      if (shouchangListview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Binding a view that is not a LinearLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new ActivityReportRecordBinding((LinearLayout) rootView, shouchangListview,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
