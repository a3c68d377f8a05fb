/*
 * Gives typed access to the multi_newsdx_1imgcenter layout: a LinearLayout root holding a
 * RoundAngleImageView and a TextView. inflate creates the layout and passes it to bind. bind finds
 * img, then titletext, and throws NullPointerException naming the first one absent. The public
 * root field and getRoot return the same LinearLayout.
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

public final class MultiNewsdx1imgcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private MultiNewsdx1imgcenterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull LinearLayout root, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsdx1imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsdx1imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.multi_newsdx_1imgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsdx1imgcenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, and id then holds that view's id for the error
    // message.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If img is found but the root is not a
      // LinearLayout, ClassCastException is thrown before titletext is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new MultiNewsdx1imgcenterBinding((LinearLayout) rootView, img, root, titletext);
    }
    // Runs only after a break. It names the absent id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
