/*
 * Binds the header_hdw_tab layout to a binding that holds its LinearLayout root and one
 * RecyclerView. inflate builds the tree and hands it to bind, and bind finds the RecyclerView by
 * id or throws with the id's resource name.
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

public final class HeaderHdwTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTabRoot;

  @NonNull
  public final RecyclerView rcyButton;

  private HeaderHdwTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTabRoot,
      @NonNull RecyclerView rcyButton) {
    this.rootView = rootView;
    this.linTabRoot = linTabRoot;
    this.rcyButton = rcyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHdwTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHdwTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hdw_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHdwTabBinding bind(@NonNull View rootView) {
    // linTabRoot is the root itself cast, so it and getRoot return the same LinearLayout, and no
    // lookup can fail for it; a root of another type throws ClassCastException here.
    LinearLayout linTabRoot = (LinearLayout) rootView;

      // Only rcy_button is searched for among the root's descendants; when it is absent, the
      // exception message carries its resource name.
      int id = R.id.rcy_button;
      RecyclerView rcyButton = ViewBindings.findChildViewById(rootView, id);
      if (rcyButton == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new HeaderHdwTabBinding((LinearLayout) rootView, linTabRoot,
          rcyButton);
  }
}
