/*
 * Wraps the item_header_lines_list_area layout, which has a LinearLayout root and one TextView,
 * tvListTitle. bind is the only path to an instance. It locates tvListTitle under the given root
 * and throws a NullPointerException carrying the ID's resource name when the search returns null.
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

public final class ItemHeaderLinesListAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListTitle;

  private ItemHeaderLinesListAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLinesListAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLinesListAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_lines_list_area, parent, false);
    // Requires a non-null parent; the inflater was told not to attach, so this is where the item
    // joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLinesListAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemHeaderLinesListAreaBinding((LinearLayout) rootView, tvListTitle);
    }
    // Only tv_list_title is looked up, so id can hold no other value when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
