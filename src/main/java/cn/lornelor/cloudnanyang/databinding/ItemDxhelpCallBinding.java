/*
 * Wraps the item_dxhelp_call layout, a LinearLayout holding a RoundAngleImageView img, a TextView
 * tvName and two plain Views, viewLeft and viewRight. inflate builds the tree from the layout and
 * hands it to bind, which resolves each child by id in the order img, tv_name, view_left,
 * view_right and gives up at the first one absent. The error names only that id, so the earliest
 * missing view is the one reported even when several are absent.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemDxhelpCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * The same LinearLayout object as rootView; bind fills it with a cast of the root, not a child
   * search.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemDxhelpCallBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull LinearLayout root, @NonNull TextView tvName, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.tvName = tvName;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxhelpCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxhelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxhelp_call, parent, false);
    // A true attachToParent needs a non-null parent; with a null one addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxhelpCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }
      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemDxhelpCallBinding((LinearLayout) rootView, img, root, tvName, viewLeft,
          viewRight);
    }
    // id still holds the last id tried: if img is found but tv_name is not, the message ends with
    // a resource name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
