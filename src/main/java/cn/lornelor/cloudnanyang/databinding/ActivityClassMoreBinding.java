/*
 * Binds the class-more layout to typed fields: a RecyclerView, a NiceSpinnerDialog, a TabLayout,
 * an inner LinearLayout, a TitleLayout, a TextView and the root LinearLayout itself. inflate
 * builds the tree and calls bind. bind looks up six children by ID in order, then reuses the root
 * as a seventh field. Lookups stop at the first ID that is not found, and that ID is reported in a
 * NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerDialog;

import com.google.android.material.tabs.TabLayout;

public final class ActivityClassMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyPodSelection;

  @NonNull
  public final NiceSpinnerDialog spinner;

  @NonNull
  public final TabLayout tabClassSubject;

  /**
   * A LinearLayout found under R.id.tablayout, separate from tabClassSubject, which holds the
   * TabLayout.
   */
  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final TitleLayout titleClass;

  @NonNull
  public final TextView tvPodSelectionNull;

  /**
   * Refers to the same object as rootView, so getRoot() and videoRoot return one view. It is the
   * only public field not found by an ID lookup.
   */
  @NonNull
  public final LinearLayout videoRoot;

  private ActivityClassMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyPodSelection, @NonNull NiceSpinnerDialog spinner,
      @NonNull TabLayout tabClassSubject, @NonNull LinearLayout tablayout,
      @NonNull TitleLayout titleClass, @NonNull TextView tvPodSelectionNull,
      @NonNull LinearLayout videoRoot) {
    this.rootView = rootView;
    this.rcyPodSelection = rcyPodSelection;
    this.spinner = spinner;
    this.tabClassSubject = tabClassSubject;
    this.tablayout = tablayout;
    this.titleClass = titleClass;
    this.tvPodSelectionNull = tvPodSelectionNull;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards on request, so the root passed to bind is always
    // the layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_class_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_pod_selection;
      RecyclerView rcyPodSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSelection == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Typed as NiceSpinnerDialog, so the element under R.id.spinner must be that class or a
      // subclass, or ClassCastException is thrown here.
      NiceSpinnerDialog spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_class_subject;
      TabLayout tabClassSubject = ViewBindings.findChildViewById(rootView, id);
      if (tabClassSubject == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_class;
      TitleLayout titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      id = R.id.tv_pod_selection_null;
      TextView tvPodSelectionNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPodSelectionNull == null) {
        break missingId;
      }

      // No lookup is done: the root itself is reused. A root that is not a LinearLayout therefore
      // fails here with ClassCastException before the constructor is called.
      LinearLayout videoRoot = (LinearLayout) rootView;

      return new ActivityClassMoreBinding((LinearLayout) rootView, rcyPodSelection, spinner,
          tabClassSubject, tablayout, titleClass, tvPodSelectionNull, videoRoot);
    }
    // Reached only by a break. For example, with rcy_pod_selection and spinner found but
    // tab_class_subject absent, id holds R.id.tab_class_subject and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
