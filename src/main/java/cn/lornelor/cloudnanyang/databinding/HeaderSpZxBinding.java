/*
 * Inflates the header_sp_zx layout and binds a MyHorRecyclerView, rcy, and the tvMore and tvZx
 * text views under a LinearLayout root. Every inflate call ends in bind, which checks rcy, tv_more
 * and tv_zx in that order. It throws for the first absent view.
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

public final class HeaderSpZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvZx;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private HeaderSpZxBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
      @NonNull TextView tvMore, @NonNull TextView tvZx) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvMore = tvMore;
    this.tvZx = tvZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The view is added to the parent afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_sp_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpZxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id naming that view. If only tv_more is missing, the message
    // reports tv_more's resource name.
    missingId: {
      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type throws ClassCastException.
      return new HeaderSpZxBinding((LinearLayout) rootView, rcy, tvMore, tvZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
