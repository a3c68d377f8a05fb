/*
 * Wraps the header_news_xsdt layout, whose LinearLayout root holds a TextView named img and a
 * BannerViewPager. inflate creates the tree and passes it to bind, which looks up both children
 * and returns a binding only when both are found. Otherwise it throws, naming the missing id.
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

public final class HeaderNewsXsdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView img;

  @NonNull
  public final BannerViewPager viewpager;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private HeaderNewsXsdtBinding(@NonNull LinearLayout rootView, @NonNull TextView img,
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
  public static HeaderNewsXsdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsXsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_news_xsdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsXsdtBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so if img is missing the exception names img and viewpager is
    // never searched.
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

      // The root is cast only here, after both lookups, so a missing child is reported before any
      // ClassCastException from a non-LinearLayout root.
      return new HeaderNewsXsdtBinding((LinearLayout) rootView, img, viewpager);
    }
    // Builds the message from the package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
