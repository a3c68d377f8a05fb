/*
 * Inflates a small layout and binds its two image views by ID, with the root cast to LinearLayout.
 * inflate delegates to bind, which fails on the first absent ID, so a returned instance always
 * holds both views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NewsdetailFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBqsm;

  @NonNull
  public final ImageView imgDxb;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private NewsdetailFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBqsm,
      @NonNull ImageView imgDxb) {
    this.rootView = rootView;
    this.imgBqsm = imgBqsm;
    this.imgDxb = imgDxb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsdetailFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsdetailFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.newsdetail_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsdetailFooterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked before img_dxb, so when both are missing the message names img_bqsm.
      id = R.id.img_bqsm;
      ImageView imgBqsm = ViewBindings.findChildViewById(rootView, id);
      if (imgBqsm == null) {
        break missingId;
      }

      id = R.id.img_dxb;
      ImageView imgDxb = ViewBindings.findChildViewById(rootView, id);
      if (imgDxb == null) {
        break missingId;
      }

      return new NewsdetailFooterLayoutBinding((LinearLayout) rootView, imgBqsm, imgDxb);
    }
    // The id still holds the failed lookup's ID, which is turned here into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
