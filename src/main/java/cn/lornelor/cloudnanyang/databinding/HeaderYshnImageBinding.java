/*
 * Binds the header_yshn_image layout, finding a Banner, a CardView and a CircleIndicatorRight
 * under the root LinearLayout. inflate builds the view tree and defers to bind. bind either
 * returns a fully populated instance or throws a NullPointerException naming the missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicatorRight;

public final class HeaderYshnImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleIndicatorRight indicator;

  /**
   * Holds the same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout rootAddition;

  private HeaderYshnImageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardview, @NonNull CircleIndicatorRight indicator,
      @NonNull LinearLayout rootAddition) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardview = cardview;
    this.indicator = indicator;
    this.rootAddition = rootAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies LayoutParams. The addView
    // below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_yshn_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, cardview, indicator. id is updated before each one, so
    // after a break the exception reports the view that failed; for example, it reports
    // R.id.cardview when only the card view is absent.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicatorRight indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup happens here: rootAddition is the root itself, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout rootAddition = (LinearLayout) rootView;

      return new HeaderYshnImageBinding((LinearLayout) rootView, banner, cardview, indicator,
          rootAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
