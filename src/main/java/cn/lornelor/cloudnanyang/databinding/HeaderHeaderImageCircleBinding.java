/*
 * Binds the header_header_image_circle layout, a LinearLayout root holding a Banner, a CardView
 * and a CircleIndicator, to typed fields. inflate builds the tree and passes it to bind. bind
 * searches for each child by id in turn and returns a binding only if all three exist; otherwise
 * it throws with the first missing id's resource name.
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
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicator;

public final class HeaderHeaderImageCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout rootAddition;

  private HeaderHeaderImageCircleBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardview, @NonNull CircleIndicator indicator,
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
  public static HeaderHeaderImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_header_image_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderImageCircleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress, so leaving the block on a null result reports exactly that
    // child. If banner is missing, the card and indicator are never searched for, and the message
    // names R.id.banner.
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
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootAddition is the root cast to LinearLayout rather than a found child, so it shares
      // identity with the private root and needs no null check.
      LinearLayout rootAddition = (LinearLayout) rootView;

      // The root is passed both as the private root and as rootAddition; the cast fails if the
      // layout's root is not a LinearLayout.
      return new HeaderHeaderImageCircleBinding((LinearLayout) rootView, banner, cardview, indicator,
          rootAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
