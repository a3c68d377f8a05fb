/*
 * Binds the activity_shou_chang layout, a LinearLayout root holding a RefreshRecylerView and a
 * TitleLayout, to two final public fields. inflate creates the tree and hands it to bind. bind
 * looks up shouchang_listview first and titlebar second, and throws with the name of the first one
 * that is missing.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityShouChangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView shouchangListview;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * Private; bind is the only caller, and it passes both views only after checking each one for
   * null.
   */
  private ActivityShouChangBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView shouchangListview, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.shouchangListview = shouchangListview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_shou_chang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouChangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shouchang_listview;
      RefreshRecylerView shouchangListview = ViewBindings.findChildViewById(rootView, id);
      if (shouchangListview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root passed to bind is of another
      // type.
      return new ActivityShouChangBinding((LinearLayout) rootView, shouchangListview, titlebar);
    }
    // Example: if the list view is present but titlebar is not, id is R.id.titlebar and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
