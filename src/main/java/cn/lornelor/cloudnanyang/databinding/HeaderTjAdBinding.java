/*
 * Binds the header_tj_ad layout. Its only looked-up child is the img_ad image view, and its root
 * field is the top view itself rather than a searched child. Instances come only from bind, called
 * directly or through the inflate overloads, and every field is set once in the constructor.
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

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class HeaderTjAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView imgAd;

  /**
   * Same object as rootView and getRoot(), exposed a second time under the name root.
   */
  @NonNull
  public final RelativeLayout root;

  private HeaderTjAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView imgAd, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTjAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the addView call
    // below does the attaching. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tj_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below rootView. A null result ends the block with img_ad as the reported ID.
      RoundAngleImageView imgAd = ViewBindings.findChildViewById(rootView, R.id.img_ad);
      if (imgAd == null) {
        id = R.id.img_ad;
        break missingId;
      }
      // No lookup is needed because this is the root itself. A root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new HeaderTjAdBinding((RelativeLayout) rootView, imgAd, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
