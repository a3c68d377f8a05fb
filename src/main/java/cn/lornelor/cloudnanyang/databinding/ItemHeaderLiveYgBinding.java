/*
 * Gives typed access to the views of the item_header_live_yg layout, with the same five fields as
 * the yg2 binding; only the inflated layout differs. inflate(inflater) delegates to the
 * three-argument overload with no parent, and that overload hands the new view to bind. bind
 * checks that each required child exists and builds the instance from them.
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
import cn.lornelor.cloudnanyang.widgets.YyLayout;

public final class ItemHeaderLiveYgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YyLayout yy;

  private ItemHeaderLiveYgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull LinearLayout root, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull YyLayout yy) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.yy = yy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLiveYgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from XML have no container to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLiveYgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_live_yg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order: img, tv_time, tv_title, yy. The first missing one
   * decides the error message, even if later ones are missing too.
   */
  @NonNull
  public static ItemHeaderLiveYgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // A child that has this ID but a different class fails with ClassCastException on this
      // assignment, not with the missing-view error.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yy;
      YyLayout yy = ViewBindings.findChildViewById(rootView, id);
      if (yy == null) {
        break missingId;
      }

      return new ItemHeaderLiveYgBinding((LinearLayout) rootView, img, root, tvTime, tvTitle, yy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
