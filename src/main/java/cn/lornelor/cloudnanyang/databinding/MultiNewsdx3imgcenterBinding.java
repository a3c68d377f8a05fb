/*
 * Gives typed access to the multi_newsdx_3imgcenter layout: three RoundAngleImageViews and a title
 * TextView inside a LinearLayout root. The inflate overloads create the layout and pass its root
 * to bind. bind looks up img1, img2, img3 and titletext in that order and fails on the first one
 * absent. When all four are found, bind builds the immutable binding, whose root field is the same
 * view getRoot returns.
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

public final class MultiNewsdx3imgcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private MultiNewsdx3imgcenterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img1, @NonNull RoundAngleImageView img2,
      @NonNull RoundAngleImageView img3, @NonNull LinearLayout root, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsdx3imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsdx3imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only on request, after inflation. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.multi_newsdx_3imgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsdx3imgcenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view not found.
    // For example, with img2 absent the message names img2, even if titletext is absent too.
    missingId: {
      id = R.id.img1;
      RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundAngleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // rootView and root are passed as the same instance.
      return new MultiNewsdx3imgcenterBinding((LinearLayout) rootView, img1, img2, img3, root,
          titletext);
    }
    // Reached only through a break. The int id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
