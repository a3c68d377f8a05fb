/*
 * Inflates the header_sp_more layout and binds three MyHorRecyclerView lists (rcy, rcyTwo,
 * rcyThree) and the tvMore and tvZx text views under a LinearLayout root. Both inflate overloads
 * end in bind, which looks them up in the order rcy, rcy_three, rcy_two, tv_more, tv_zx. It throws
 * at the first absent view, so a returned binding has no null field.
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

public final class HeaderSpMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcy;

  @NonNull
  public final MyHorRecyclerView rcyThree;

  @NonNull
  public final MyHorRecyclerView rcyTwo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvZx;

  /**
   * The parameter order rcy, rcyThree, rcyTwo follows the lookup order in bind, not the order of
   * the names.
   */
  private HeaderSpMoreBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rcy,
      @NonNull MyHorRecyclerView rcyThree, @NonNull MyHorRecyclerView rcyTwo,
      @NonNull TextView tvMore, @NonNull TextView tvZx) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.rcyThree = rcyThree;
    this.rcyTwo = rcyTwo;
    this.tvMore = tvMore;
    this.tvZx = tvZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the view when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_sp_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. For example, if all three lists are found but tv_more
    // is not, the break leaves id as R.id.tv_more and the message names it.
    missingId: {
      id = R.id.rcy;
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rcy_three;
      MyHorRecyclerView rcyThree = ViewBindings.findChildViewById(rootView, id);
      if (rcyThree == null) {
        break missingId;
      }

      id = R.id.rcy_two;
      MyHorRecyclerView rcyTwo = ViewBindings.findChildViewById(rootView, id);
      if (rcyTwo == null) {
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

      // The root cast has no lookup of its own, so a root of another view type throws
      // ClassCastException rather than the missing-view exception.
      return new HeaderSpMoreBinding((LinearLayout) rootView, rcy, rcyThree, rcyTwo, tvMore, tvZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
