/*
 * Binds the item_week layout to a holder with a date TextView and a name TextView under a
 * RelativeLayout root. inflate creates the views and delegates to bind. bind finds both children
 * by id and builds the holder only when both exist. The holder's fields are final and all refer
 * into the same inflated tree.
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

public final class ItemWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekDate;

  @NonNull
  public final TextView weekName;

  private ItemWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView weekDate,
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
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below by addView when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // week_date is checked before week_name. The first that is absent leaves its id in id and
    // breaks out of this block to the throw below.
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

      // Both lookups succeeded here; the cast requires a RelativeLayout root.
      return new ItemWeekBinding((RelativeLayout) rootView, weekDate, weekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
