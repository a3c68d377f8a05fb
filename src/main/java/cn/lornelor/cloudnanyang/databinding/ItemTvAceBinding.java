/*
 * Inflates or wraps the item_tv_ace layout, exposing its RoundAngleImageView and TextView. The
 * inflate methods delegate to bind, which requires both views and fails on the first one missing,
 * so a returned binding never holds null fields.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * A view binding class for the layout file {@code item_tv_ace.xml}
 */
public final class ItemTvAceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgTvAce;

  @NonNull
  public final TextView tvTvAce;

  private ItemTvAceBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView imgTvAce,
      @NonNull TextView tvTvAce) {
    this.rootView = rootView;
    this.imgTvAce = imgTvAce;
    this.tvTvAce = tvTvAce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvAceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvAceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; that root is what bind receives and what getRoot later returns.
    View root = inflater.inflate(R.layout.item_tv_ace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvAceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tv_ace;
      RoundAngleImageView imgTvAce = ViewBindings.findChildViewById(rootView, id);
      if (imgTvAce == null) {
        break missingId;
      }

      id = R.id.tv_tv_ace;
      TextView tvTvAce = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAce == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast means a root view that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemTvAceBinding((LinearLayout) rootView, imgTvAce, tvTvAce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
