/*
 * Binds five child views of the dialog_radio_list layout to final fields on a
 * RelativeLayout-rooted binding: a TextView, a ListView, a plain View, a HorizontalScrollView and
 * a LinearLayout. Inflation from the layout resource feeds bind, which resolves each child by id
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogRadioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jiemuBack;

  @NonNull
  public final ListView listview02;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final HorizontalScrollView weeks;

  /**
   * weeksWrap is bound as its own field alongside the scroll view weeks; both are found by
   * searching from the root, not from each other.
   */
  @NonNull
  public final LinearLayout weeksWrap;

  private DialogRadioListBinding(@NonNull RelativeLayout rootView, @NonNull TextView jiemuBack,
      @NonNull ListView listview02, @NonNull View view, @NonNull HorizontalScrollView weeks,
      @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.jiemuBack = jiemuBack;
    this.listview02 = listview02;
    this.view = view;
    this.weeks = weeks;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jiemu_back;
      TextView jiemuBack = ViewBindings.findChildViewById(rootView, id);
      if (jiemuBack == null) {
        break missingId;
      }

      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
        break missingId;
      }

      // The lookup is typed as plain View, so any widget carrying this id satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weeks;
      HorizontalScrollView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.weeks_wrap;
      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, id);
      if (weeksWrap == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new DialogRadioListBinding((RelativeLayout) rootView, jiemuBack, listview02, view,
          weeks, weeksWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
