/*
 * Binds the image, title and type views of R.layout.dxq_act_news_link under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which resolves each view by id or throws.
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

public final class DxqActNewsLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvType;

  private DxqActNewsLinkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull TextView titletext, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.titletext = titletext;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxqActNewsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxqActNewsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dxq_act_news_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxqActNewsLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image must be a RoundAngleImageView or a subclass; another class throws
      // ClassCastException on this assignment.
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Because id is set before each search, a missing tv_type leaves id equal to R.id.tv_type
      // when the break happens.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three views were found, so no field of the result is null.
      return new DxqActNewsLinkBinding((LinearLayout) rootView, img, titletext, tvType);
    }
    // The exception message gives the resource name, of the form package:id/entry, for the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
