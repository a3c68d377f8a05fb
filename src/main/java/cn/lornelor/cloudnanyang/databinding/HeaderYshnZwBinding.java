/*
 * Binds the header_yshn_zw layout, a LinearLayout root with one BannerViewPager child, to a typed
 * field. inflate builds the view tree detached and passes it to bind, which looks the pager up and
 * fails fast with its resource name when it is absent.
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
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderYshnZwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager viewpager;

  private HeaderYshnZwBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_yshn_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnZwBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips construction and falls through to the exception, with id
    // still holding R.id.viewpager.
    missingId: {
      id = R.id.viewpager;
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new HeaderYshnZwBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
