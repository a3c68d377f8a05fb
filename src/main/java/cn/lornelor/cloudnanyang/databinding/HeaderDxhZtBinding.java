/*
 * Binds the header_dxh_zt layout, a RelativeLayout root with an ImageView more and a
 * MyHorRecyclerView rcy. The fields and the lookup order are the same as in the tab header
 * binding; only the inflated layout differs. bind returns the binding when both children are
 * found, and otherwise throws naming the missing id.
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

public final class HeaderDxhZtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final MyHorRecyclerView rcy;

  private HeaderDxhZtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView more,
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
  public static HeaderDxhZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for LayoutParams; attaching to it afterwards keeps root
    // pointing at the inflated layout.
    View root = inflater.inflate(R.layout.header_dxh_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhZtBinding bind(@NonNull View rootView) {
    int id;
    // If more is missing, the rcy lookup is skipped and the error names more.
    missingId: {
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // Reached only when both ids resolved below the root; the root cast still requires a
      // RelativeLayout.
      return new HeaderDxhZtBinding((RelativeLayout) rootView, more, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
