/*
 * Wraps the programme_fragment_layout tree in an object that exposes its back text, two list views
 * and the horizontally scrolling week strip as typed fields. The inflate overloads create the tree
 * and pass its root to bind. bind resolves each child by id, failing fast on the first one that is
 * absent, and then calls the private constructor. getRoot returns the RelativeLayout that the
 * caller attaches or sets as content.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ProgrammeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jiemuBack;

  @NonNull
  public final ListView listview01;

  @NonNull
  public final ListView listview02;

  @NonNull
  public final HorizontalScrollView weeks;

  @NonNull
  public final LinearLayout weeksWrap;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private ProgrammeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jiemuBack, @NonNull ListView listview01, @NonNull ListView listview02,
      @NonNull HorizontalScrollView weeks, @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.jiemuBack = jiemuBack;
    this.listview01 = listview01;
    this.listview02 = listview02;
    this.weeks = weeks;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgrammeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, which leaves the root without layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgrammeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root and not parent.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.programme_fragment_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgrammeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // The ids are checked in order: jiemu_back, listview_01, listview_02, weeks, weeks_wrap. If
    // both list views are absent, only listview_01 is reported, because the first failed check
    // breaks out.
    missingId: {
      id = R.id.jiemu_back;
      TextView jiemuBack = ViewBindings.findChildViewById(rootView, id);
      if (jiemuBack == null) {
        break missingId;
      }

      id = R.id.listview_01;
      ListView listview01 = ViewBindings.findChildViewById(rootView, id);
      if (listview01 == null) {
        break missingId;
      }

      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
        break missingId;
      }

      id = R.id.weeks;
      // The found view is cast to HorizontalScrollView, so a view of another class under this id
      // throws a ClassCastException.
      HorizontalScrollView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.weeks_wrap;
      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, id);
      if (weeksWrap == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ProgrammeFragmentLayoutBinding((RelativeLayout) rootView, jiemuBack, listview01,
          listview02, weeks, weeksWrap);
    }
    // Runs only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
