/*
 * Binds the header_yshn_tab layout to its root LinearLayout and one RecyclerView, rcy. bind looks
 * rcy up beneath the root and fails with a NullPointerException naming that ID if it is absent.
 * inflate creates the tree and delegates to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderYshnTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  private HeaderYshnTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcy) {
    this.rootView = rootView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root. Calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.header_yshn_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // Reached only when rcy was found. A root other than LinearLayout throws ClassCastException
      // at this cast.
      return new HeaderYshnTabBinding((LinearLayout) rootView, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
