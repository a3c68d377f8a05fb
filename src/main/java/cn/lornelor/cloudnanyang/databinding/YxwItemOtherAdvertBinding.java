/*
 * Binds the yxw_item_other_advert layout: a RelativeLayout root with one required FrameLayout
 * child. inflate builds the tree and calls bind. bind looks up that child and reuses the root
 * itself as itemRoot.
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

public final class YxwItemOtherAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container child. This binding only stores it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flAdvert;

  @NonNull
  public final RelativeLayout itemRoot;

  private YxwItemOtherAdvertBinding(@NonNull RelativeLayout rootView,
                                    @NonNull FrameLayout flAdvert, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.flAdvert = flAdvert;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxwItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself for bind. Attaching, if asked, is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.yxw_item_other_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwItemOtherAdvertBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be fl_advert when the error path runs.
    int id;
    missingId: {
      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      // Obtained by cast rather than lookup, because findChildViewById never matches the root
      // itself. This cast and the one below both need a RelativeLayout root.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new YxwItemOtherAdvertBinding((RelativeLayout) rootView, flAdvert, itemRoot);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
