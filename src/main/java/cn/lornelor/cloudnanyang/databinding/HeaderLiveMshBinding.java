/*
 * Binds the header_live_msh layout, whose LinearLayout root holds a MyHorRecyclerView list named
 * rcy and the tv_name text view. inflate passes the new tree to bind, and bind resolves both ids
 * before calling the private constructor, so a returned instance always has both fields set.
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

public final class HeaderLiveMshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyHorRecyclerView, so the layout element with id rcy must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvName;

  private HeaderLiveMshBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveMshBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveMshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_live_msh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveMshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rcy is looked up first, so if both views are absent the message names rcy; with only tv_name
    // absent it names tv_name.
    missingId: {
      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HeaderLiveMshBinding((LinearLayout) rootView, rcy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
