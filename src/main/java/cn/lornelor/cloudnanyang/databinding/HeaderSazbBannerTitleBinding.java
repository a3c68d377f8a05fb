/*
 * Inflates the header_sazb_banner_title layout and binds the root, the title container and the
 * tvTitle text view. inflate always ends in bind, which needs both children below the root and
 * throws naming the first one missing.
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

public final class HeaderSazbBannerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once title and tvTitle have both been found.
   */
  private HeaderSazbBannerTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull LinearLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSazbBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSazbBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_sazb_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSazbBannerTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root field is the bound view itself, so it needs no lookup and cannot be missing. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderSazbBannerTitleBinding((LinearLayout) rootView, root, title, tvTitle);
    }
    // id holds the lookup that failed, for example R.id.tv_title when title exists but tv_title
    // does not. getResourceName renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
