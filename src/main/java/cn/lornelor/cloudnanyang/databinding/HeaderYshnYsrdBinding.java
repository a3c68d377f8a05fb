/*
 * Binds the header_yshn_ysrd layout to its root LinearLayout, a MyHorRecyclerView rcy and a
 * TextView tvMore. bind finds both children in that order and either builds the binding or throws
 * a NullPointerException naming the first missing ID. inflate only creates the tree and calls
 * bind.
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
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderYshnYsrdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvMore;

  private HeaderYshnYsrdBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnYsrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnYsrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches the view when requested, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.header_yshn_ysrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnYsrdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy;
      // The generic lookup result is assigned as MyHorRecyclerView, so the view with R.id.rcy must
      // be that type or a subclass, or a ClassCastException is thrown.
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new HeaderYshnYsrdBinding((LinearLayout) rootView, rcy, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
