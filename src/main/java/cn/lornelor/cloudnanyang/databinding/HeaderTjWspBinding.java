/*
 * Binds header_tj_wsp and keeps the MyHorRecyclerView rcy and the TextView tv_name found under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns a binding only
 * when both children are present and otherwise throws a NullPointerException naming the missing
 * ID.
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

public final class HeaderTjWspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MyHorRecyclerView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvName;

  private HeaderTjWspBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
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
  public static HeaderTjWspBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjWspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent keeps its layout params and leaves attaching to the next
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_tj_wsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjWspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcy is checked first, so it is the ID reported when both children are absent.
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, R.id.rcy);
      if (rcy == null) {
        id = R.id.rcy;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderTjWspBinding((LinearLayout) rootView, rcy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
