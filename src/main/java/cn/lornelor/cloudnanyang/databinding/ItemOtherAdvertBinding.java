/*
 * Wraps item_other_advert, a RelativeLayout row holding the fl_advert FrameLayout container, in a
 * typed holder. inflate creates the row and passes it to bind, which requires fl_advert and throws
 * when it is absent.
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

public final class ItemOtherAdvertBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdvert;

  /**
   * The same instance as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  private ItemOtherAdvertBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdvert,
      @NonNull RelativeLayout itemRoot) {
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
  public static ItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the binding's root is the row rather than the parent;
    // attaching through addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_other_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAdvertBinding bind(@NonNull View rootView) {
    // Only one child lookup is needed, so the missing-ID error is raised inline with the resource
    // name of R.id.fl_advert.
    FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, R.id.fl_advert);
    if (flAdvert == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_advert)));
    }
    // A cast of the root itself, so a root that is not a RelativeLayout fails here, after
    // fl_advert has been found.
    RelativeLayout itemRoot = (RelativeLayout) rootView;

    return new ItemOtherAdvertBinding((RelativeLayout) rootView, flAdvert, itemRoot);
  }
}
