/*
 * Binds the ya_banner layout, a LinearLayout root holding a BannerViewPager. Only the banner is
 * looked up, because normalRlv is the root itself. bind can therefore fail only when the banner ID
 * is absent, and in that case it throws a NullPointerException naming it.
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

public final class YaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout normalRlv;

  private YaBannerBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull LinearLayout normalRlv) {
    this.rootView = rootView;
    this.banner = banner;
    this.normalRlv = normalRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToRoot is false so the inflated root, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.ya_banner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // BannerViewPager is cast on assignment, so a different view class under R.id.banner fails
      // with a ClassCastException.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // normalRlv and rootView are the same object, so no lookup is done and this field can never
      // be the ID reported as missing.
      LinearLayout normalRlv = (LinearLayout) rootView;

      return new YaBannerBinding((LinearLayout) rootView, banner, normalRlv);
    }
    // Reached only when the banner lookup returns null, so the message always names the banner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
