/*
 * Binds the header_dxh_tab layout, a RelativeLayout root with an ImageView more and a
 * MyHorRecyclerView rcy. inflate builds the tree and hands its root to bind. bind resolves both
 * children in order and returns the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderDxhTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final MyHorRecyclerView rcy;

  private HeaderDxhTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView more,
      @NonNull MyHorRecyclerView rcy) {
    this.rootView = rootView;
    this.more = more;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than inside inflate keeps root pointing at the inflated layout, so the
    // lookups search the right tree.
    View root = inflater.inflate(R.layout.header_dxh_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhTabBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order more, rcy.
    missingId: {
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rcy;
      // The lookup result is typed as MyHorRecyclerView; a plain view with this id would throw
      // ClassCastException instead of the missing-view error.
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // Both children are present at this point, so only the root cast can still fail.
      return new HeaderDxhTabBinding((RelativeLayout) rootView, more, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
