/*
 * Gives typed access to the ten child views of the header_edu_tab_list layout and its LinearLayout
 * root. Nine of the fields come in three numbered sets of ImageView, LinearLayout and TextView,
 * and there is one RecyclerView. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every id before constructing, so a caller gets either a binding with all
 * fields non-null or an exception naming the first missing id. The fields are final, so a binding
 * keeps pointing at the same views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderEduTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final LinearLayout linTab1;

  @NonNull
  public final LinearLayout linTab2;

  @NonNull
  public final LinearLayout linTab3;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Private, so an instance only exists after bind has found and null-checked all ten views.
   */
  private HeaderEduTabListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab1,
      @NonNull ImageView imgTab2, @NonNull ImageView imgTab3, @NonNull LinearLayout linTab1,
      @NonNull LinearLayout linTab2, @NonNull LinearLayout linTab3, @NonNull RecyclerView rcyTab,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab3 = imgTab3;
    this.linTab1 = linTab1;
    this.linTab2 = linTab2;
    this.linTab3 = linTab3;
    this.rcyTab = rcyTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  /**
   * Returns the root exactly as bind received it, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEduTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and layout attributes on it get no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEduTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, which bind
    // relies on. Attaching is done by addView only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.header_edu_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEduTabListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, ImageViews first, then LinearLayouts, the RecyclerView and
      // the TextViews. When several are missing, only the first in that order is reported. A view
      // of the wrong class under an id throws ClassCastException instead of breaking out.
      id = R.id.img_tab_1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab_2;
      ImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab_3;
      ImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.lin_tab_1;
      LinearLayout linTab1 = ViewBindings.findChildViewById(rootView, id);
      if (linTab1 == null) {
        break missingId;
      }

      id = R.id.lin_tab_2;
      LinearLayout linTab2 = ViewBindings.findChildViewById(rootView, id);
      if (linTab2 == null) {
        break missingId;
      }

      id = R.id.lin_tab_3;
      LinearLayout linTab3 = ViewBindings.findChildViewById(rootView, id);
      if (linTab3 == null) {
        break missingId;
      }

      // Declared as RecyclerView, so any RecyclerView subclass under rcy_tab is accepted.
      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderEduTabListBinding((LinearLayout) rootView, imgTab1, imgTab2, imgTab3, linTab1,
          linTab2, linTab3, rcyTab, tvTab1, tvTab2, tvTab3);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName gives it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
