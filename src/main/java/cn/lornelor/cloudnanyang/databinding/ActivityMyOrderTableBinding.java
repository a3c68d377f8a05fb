/*
 * Binds layout activity_my_order_table, whose LinearLayout root holds two LinearLayout children,
 * ll_hdw_table and ll_order_table, plus a TitleLayout. Both inflate overloads end in bind, which
 * resolves the three ids in order and passes the views to the private constructor. A binding is
 * immutable and refers only to views of the tree it was bound to.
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

public final class ActivityMyOrderTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHdwTable;

  @NonNull
  public final LinearLayout llOrderTable;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityMyOrderTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHdwTable, @NonNull LinearLayout llOrderTable,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.llHdwTable = llHdwTable;
    this.llOrderTable = llOrderTable;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with its concrete LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the layout root. Adding it to
    // parent is done afterwards, only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_my_order_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces per-view error handling. Any null lookup breaks to the shared
    // throw below, carrying the id set just before it.
    missingId: {
      id = R.id.ll_hdw_table;
      LinearLayout llHdwTable = ViewBindings.findChildViewById(rootView, id);
      if (llHdwTable == null) {
        break missingId;
      }

      id = R.id.ll_order_table;
      // Resolved after ll_hdw_table, so if both tables are missing, the exception names
      // ll_hdw_table.
      LinearLayout llOrderTable = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTable == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a LinearLayout fails at this cast with
      // ClassCastException.
      return new ActivityMyOrderTableBinding((LinearLayout) rootView, llHdwTable, llOrderTable,
          titlelayout);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
