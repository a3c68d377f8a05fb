/*
 * Binds the header_dxh_video layout, a RelativeLayout root holding a MyHorRecyclerView rcy. The
 * inflate methods build the tree and pass it to bind. bind builds the binding only when rcy is
 * found, and otherwise throws naming the rcy id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderDxhVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcy;

  private HeaderDxhVideoBinding(@NonNull RelativeLayout rootView, @NonNull MyHorRecyclerView rcy) {
    this.rootView = rootView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_dxh_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhVideoBinding bind(@NonNull View rootView) {
    // With a single child, the labeled block has one exit, and id is always R.id.rcy when it is
    // used below.
    int id;
    missingId: {
      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout and rcy must be of type MyHorRecyclerView, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new HeaderDxhVideoBinding((RelativeLayout) rootView, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
