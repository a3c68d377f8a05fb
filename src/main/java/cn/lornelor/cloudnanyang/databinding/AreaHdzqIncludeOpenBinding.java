/*
 * Turns the area_hdzq_include_open layout into a holder whose only child field is a
 * BannerViewPager inside a LinearLayout root. inflate creates the tree unattached and passes it to
 * bind. bind looks up banner, and a missing banner throws a NullPointerException naming that id.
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

public final class AreaHdzqIncludeOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  private AreaHdzqIncludeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaHdzqIncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaHdzqIncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created unattached. The addView step below joins it to the parent only
    // for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.area_hdzq_include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaHdzqIncludeOpenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, a break can only come from a missing banner, so id is always banner when
    // the exception is built.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AreaHdzqIncludeOpenBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
