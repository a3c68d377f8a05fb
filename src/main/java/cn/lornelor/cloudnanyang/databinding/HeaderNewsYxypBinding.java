/*
 * Wraps the header_news_yxyp layout: a LinearLayout root with a TextView named img and a
 * BannerViewPager. The inflate overloads build the tree and hand it to bind, which either returns
 * a binding with both children set or throws naming the first one absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderNewsYxypBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView img;

  @NonNull
  public final BannerViewPager viewpager;

  /**
   * Reached only from bind, once both children are known to be non-null.
   */
  private HeaderNewsYxypBinding(@NonNull LinearLayout rootView, @NonNull TextView img,
      @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.img = img;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsYxypBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsYxypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs; the addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_news_yxyp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsYxypBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img then viewpager, and id is set before each one. If img exists
    // but viewpager does not, the message names viewpager.
    missingId: {
      id = R.id.img;
      TextView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new HeaderNewsYxypBinding((LinearLayout) rootView, img, viewpager);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
