/*
 * Binds the frag_yshn_zb layout, a RelativeLayout root holding one RefreshRecylerView found by the
 * ID pullrefreshList. inflate creates the view tree and hands it to bind. bind returns a binding
 * only when that child exists.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragYshnZbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragYshnZbBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragYshnZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragYshnZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; the root is attached only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.frag_yshn_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragYshnZbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, only pullrefreshList can ever be reported missing.
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new FragYshnZbBinding((RelativeLayout) rootView, pullrefreshList);
    }
    // Builds the error message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
