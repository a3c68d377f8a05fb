/*
 * Binds the hl_item_other_advert layout, a RelativeLayout root holding one FrameLayout named
 * flAdvert. bind finds that frame by id and reuses the root as itemRoot, so one lookup is the only
 * thing that can be reported missing.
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

public final class HlItemOtherAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdvert;

  /**
   * The same object as rootView, obtained by casting the root and not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  private HlItemOtherAdvertBinding(@NonNull RelativeLayout rootView,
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
  public static HlItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind receives the new root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.hl_item_other_advert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlItemOtherAdvertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      // Cast after flAdvert is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new HlItemOtherAdvertBinding((RelativeLayout) rootView, flAdvert, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
