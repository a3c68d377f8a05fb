/*
 * Inflates the header_sp_more_t layout and binds its single MyHorRecyclerView, rcyThree, under a
 * LinearLayout root. bind is the only place a binding is built, and it throws when rcy_three is
 * absent below the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderSpMoreTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcyThree;

  /**
   * Private, so a binding exists only once bind has found rcyThree.
   */
  private HeaderSpMoreTBinding(@NonNull LinearLayout rootView,
      @NonNull MyHorRecyclerView rcyThree) {
    this.rootView = rootView;
    this.rcyThree = rcyThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpMoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpMoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params. It is added to the parent only when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.header_sp_more_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpMoreTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only leave id as R.id.rcy_three, so any failure names that
    // view.
    missingId: {
      id = R.id.rcy_three;
      MyHorRecyclerView rcyThree = ViewBindings.findChildViewById(rootView, id);
      if (rcyThree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new HeaderSpMoreTBinding((LinearLayout) rootView, rcyThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
