/*
 * Binds the header_header_image layout, whose LinearLayout root holds a Banner, a CardView and a
 * CircleIndicatorRight, to typed fields. The inflate overloads create the root and pass it to
 * bind. bind looks up the three children in order, adds the root itself as rootAddition, and
 * throws with the resource name of the first id it cannot find.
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

public final class HeaderHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleIndicatorRight indicator;

  @NonNull
  public final LinearLayout rootAddition;

  private HeaderHeaderImageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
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
  public static HeaderHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so the id reported below is the one that failed. For example, if
    // the indicator is missing, the banner and card are found, id is left at R.id.indicator, and
    // that name goes into the message.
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

      // rootAddition is the root itself, so it cannot be missing and refers to the same
      // LinearLayout as getRoot.
      LinearLayout rootAddition = (LinearLayout) rootView;

      return new HeaderHeaderImageBinding((LinearLayout) rootView, banner, cardview, indicator,
          rootAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
