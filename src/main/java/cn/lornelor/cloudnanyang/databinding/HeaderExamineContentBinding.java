/*
 * Binds the header_examine_content layout, whose root is a NestedScrollView holding three
 * RecyclerViews and a plain View. inflate creates the tree and passes it to bind, which looks up
 * rcy_cz, rcy_jd, rcy_person and view_line in that order. The binding is built only when all four
 * exist. On a miss, bind throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderExamineContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcyCz;

  @NonNull
  public final RecyclerView rcyJd;

  @NonNull
  public final RecyclerView rcyPerson;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private HeaderExamineContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcyCz, @NonNull RecyclerView rcyJd, @NonNull RecyclerView rcyPerson,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcyCz = rcyCz;
    this.rcyJd = rcyJd;
    this.rcyPerson = rcyPerson;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExamineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExamineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. The addView
    // below does the attaching, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.header_examine_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExamineContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcy_cz;
      RecyclerView rcyCz = ViewBindings.findChildViewById(rootView, id);
      if (rcyCz == null) {
        break missingId;
      }

      id = R.id.rcy_jd;
      RecyclerView rcyJd = ViewBindings.findChildViewById(rootView, id);
      if (rcyJd == null) {
        break missingId;
      }

      id = R.id.rcy_person;
      RecyclerView rcyPerson = ViewBindings.findChildViewById(rootView, id);
      if (rcyPerson == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
      return new HeaderExamineContentBinding((NestedScrollView) rootView, rcyCz, rcyJd, rcyPerson,
          viewLine);
    }
    // If rcy_jd is missing, id was last set to R.id.rcy_jd, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
