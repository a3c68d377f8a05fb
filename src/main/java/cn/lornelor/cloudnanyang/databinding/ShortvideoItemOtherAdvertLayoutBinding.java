/*
 * Binds an item layout whose sole required child is the FrameLayout fl_advert. inflate creates the
 * view tree, and bind either wraps it or throws a NullPointerException naming fl_advert.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ShortvideoItemOtherAdvertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child bind looks up; an empty FrameLayout still passes the check.
   */
  @NonNull
  public final FrameLayout flAdvert;

  private ShortvideoItemOtherAdvertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdvert) {
    this.rootView = rootView;
    this.flAdvert = flAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortvideoItemOtherAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortvideoItemOtherAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.shortvideo_item_other_advert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortvideoItemOtherAdvertLayoutBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, if the lookup fails, the error message can name this id.
    int id;
    missingId: {
      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ShortvideoItemOtherAdvertLayoutBinding((RelativeLayout) rootView, flAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
