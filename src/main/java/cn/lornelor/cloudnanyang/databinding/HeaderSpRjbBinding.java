/*
 * Inflates the header_sp_rjb layout and binds a MyHorRecyclerView, rcy, and the tvMore and tvRjb
 * text views under a LinearLayout root. Both inflate overloads end in bind, which looks up rcy,
 * tv_more and tv_rjb in that order. It throws at the first missing one.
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

public final class HeaderSpRjbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRjb;

  /**
   * Private, so a binding is built only after all three children are found.
   */
  private HeaderSpRjbBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
      @NonNull TextView tvMore, @NonNull TextView tvRjb) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvMore = tvMore;
    this.tvRjb = tvRjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpRjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpRjbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent provides layout params only. addView
    // attaches when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.header_sp_rjb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpRjbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if rcy and tv_more exist but tv_rjb does not, the
    // break leaves id as R.id.tv_rjb for the message.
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

      id = R.id.tv_rjb;
      TextView tvRjb = ViewBindings.findChildViewById(rootView, id);
      if (tvRjb == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new HeaderSpRjbBinding((LinearLayout) rootView, rcy, tvMore, tvRjb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
