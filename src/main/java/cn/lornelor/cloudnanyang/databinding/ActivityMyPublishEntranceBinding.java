/*
 * Binds layout activity_my_publish_entrance, a LinearLayout root with a back ImageView, a divider
 * View, three LinearLayout entries named dxqz, dxrx and dxwz, and a title TextView. Both inflate
 * overloads finish by calling bind. bind resolves the six children in a fixed order, breaking to a
 * single throw on the first miss, then passes them to the private constructor. The binding only
 * holds final references and does no work beyond these lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityMyPublishEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  /**
   * Stored as a plain View; bind does not narrow it to a subclass.
   */
  @NonNull
  public final View dividerDxqz;

  @NonNull
  public final LinearLayout dxqz;

  @NonNull
  public final LinearLayout dxrx;

  @NonNull
  public final LinearLayout dxwz;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyPublishEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull View dividerDxqz, @NonNull LinearLayout dxqz,
      @NonNull LinearLayout dxrx, @NonNull LinearLayout dxwz, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.dividerDxqz = dividerDxqz;
    this.dxqz = dxqz;
    this.dxrx = dxrx;
    this.dxwz = dxwz;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root under its concrete LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root is what gets bound; a supplied parent
    // is used only for layout params until the attach step below.
    View root = inflater.inflate(R.layout.activity_my_publish_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Six lookups share one id variable and one exit. The first null breaks out with id still set
    // to that view's id. With dxrx and dxwz both missing, the break happens at dxrx and dxwz is
    // never searched.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.divider_dxqz;
      View dividerDxqz = ViewBindings.findChildViewById(rootView, id);
      if (dividerDxqz == null) {
        break missingId;
      }

      id = R.id.dxqz;
      // The three dx entries are each typed as LinearLayout, and the generic lookup casts at
      // assignment, so a different view class under any of these ids throws ClassCastException.
      LinearLayout dxqz = ViewBindings.findChildViewById(rootView, id);
      if (dxqz == null) {
        break missingId;
      }

      id = R.id.dxrx;
      LinearLayout dxrx = ViewBindings.findChildViewById(rootView, id);
      if (dxrx == null) {
        break missingId;
      }

      id = R.id.dxwz;
      LinearLayout dxwz = ViewBindings.findChildViewById(rootView, id);
      if (dxwz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when all six children exist, with the root cast to LinearLayout last.
      return new ActivityMyPublishEntranceBinding((LinearLayout) rootView, backimg, dividerDxqz,
          dxqz, dxrx, dxwz, tvTitle);
    }
    // Names the missing view through its resource name, so the failure can be traced to the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
