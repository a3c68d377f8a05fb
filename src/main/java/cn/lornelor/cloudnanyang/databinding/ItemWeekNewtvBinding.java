/*
 * Binds the item_week_newtv layout, which has the same week_date and week_name children as the
 * plain week item but comes from its own layout resource. inflate creates the tree and passes it
 * to bind. bind checks both children, then returns a holder with final references to them and to
 * the root. The first missing child is reported in a NullPointerException.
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

public final class ItemWeekNewtvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekDate;

  @NonNull
  public final TextView weekName;

  private ItemWeekNewtvBinding(@NonNull RelativeLayout rootView, @NonNull TextView weekDate,
      @NonNull TextView weekName) {
    this.rootView = rootView;
    this.weekDate = weekDate;
    this.weekName = weekName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekNewtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekNewtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attachment happens through addView below.
    // Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.item_week_newtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekNewtvBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If week_date is missing, week_name is never looked up; id keeps week_date's id and the throw
    // reports it.
    missingId: {
      id = R.id.week_date;
      TextView weekDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDate == null) {
        break missingId;
      }

      id = R.id.week_name;
      TextView weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemWeekNewtvBinding((RelativeLayout) rootView, weekDate, weekName);
    }
    // The id is turned back into its resource name so the message shows the missing view by name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
