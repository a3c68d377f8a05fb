/*
 * Binds the tree inflated from R.layout.activity_hotline_guanzu, a LinearLayout root holding a
 * ListView and a SwipeRefreshContainer from the app's widgets package. bind finds both views by
 * id, the list first, and throws a NullPointerException naming the first one missing. Both inflate
 * overloads route through bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

public final class ActivityHotlineGuanzuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  /**
   * Private; bind calls it only after both lookups have found their views.
   */
  private ActivityHotlineGuanzuBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull SwipeRefreshContainer swiperefreshlayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotlineGuanzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, since it then receives addView.
   */
  @NonNull
  public static ActivityHotlineGuanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotline_guanzu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlineGuanzuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // If both views are missing, only R.id.listview is reported, because its lookup comes first.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step, so a missing child is reported before a
      // wrong root type.
      return new ActivityHotlineGuanzuBinding((LinearLayout) rootView, listview, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
