/*
 * Binds the item_header_edu_line layout and exposes its TextView tvListTitle beside the
 * LinearLayout root. Both inflate overloads pass the inflated root to bind. bind either finds
 * tvListTitle or throws a NullPointerException carrying that ID's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemHeaderEduLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListTitle;

  private ItemHeaderEduLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderEduLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderEduLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; parent still shapes
    // the layout params, and the addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_header_edu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderEduLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_list_title;
      // The search covers the views beneath rootView; a match whose type is not TextView fails
      // with ClassCastException on this assignment.
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemHeaderEduLineBinding((LinearLayout) rootView, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
