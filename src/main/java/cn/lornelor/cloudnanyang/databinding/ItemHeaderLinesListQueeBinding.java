/*
 * Gives typed access to the item_header_lines_list_quee layout: the LinearLayout root and the
 * TextView tvListTitle. inflate creates the tree and attaches it if asked, then bind resolves
 * tvListTitle by ID. A returned binding therefore always holds a non-null title view; otherwise
 * the call has thrown a NullPointerException naming the missing ID.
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

public final class ItemHeaderLinesListQueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListTitle;

  private ItemHeaderLinesListQueeBinding(@NonNull LinearLayout rootView,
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
  public static ItemHeaderLinesListQueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLinesListQueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_lines_list_quee, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLinesListQueeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemHeaderLinesListQueeBinding((LinearLayout) rootView, tvListTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, here
    // ending in id/tv_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
