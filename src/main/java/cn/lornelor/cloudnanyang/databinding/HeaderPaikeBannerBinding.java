/*
 * Binds the header_paike_banner layout, a RelativeLayout root holding one BGABanner exposed as
 * bannerGuideContent. inflate creates the tree unattached and hands it to bind, which wraps the
 * root and banner or throws naming the missing id.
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

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.R;

public final class HeaderPaikeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  private HeaderPaikeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideContent) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPaikeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPaikeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_paike_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPaikeBannerBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the code after the labelled block can report it. Leaving the
    // block with break is the only way to reach that throw, because success returns from inside
    // the block.
    int id;
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      return new HeaderPaikeBannerBinding((RelativeLayout) rootView, bannerGuideContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
