/*
 * Binds a RelativeLayout-rooted layout with a single required view, bg_toolbar_open.
 * ActivityZaoyeToolBinding calls bind on its include_toolbar_open view, so a failure here comes
 * out of that parent's bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityZaoyeToolbarOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgToolbarOpen;

  private ActivityZaoyeToolbarOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarOpen) {
    this.rootView = rootView;
    this.bgToolbarOpen = bgToolbarOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaoyeToolbarOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaoyeToolbarOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zaoye_toolbar_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaoyeToolbarOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure this class reports can only name bg_toolbar_open.
      View bgToolbarOpen = ViewBindings.findChildViewById(rootView, R.id.bg_toolbar_open);
      if (bgToolbarOpen == null) {
        id = R.id.bg_toolbar_open;
        break missingId;
      }
      return new ActivityZaoyeToolbarOpenBinding((RelativeLayout) rootView, bgToolbarOpen);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
