/*
 * Binds the item_gaozhao_host_show layout: a rounded-corner image and two text views under a
 * LinearLayout root. The inflate overloads create the view without attaching it, add it to the
 * parent only when asked, and pass it to bind. bind looks up the three children in a fixed order
 * and returns the binding only if all are present; otherwise it throws with the missing id's name.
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

public final class ItemGaozhaoHostShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView image;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView titletext;

  private ItemGaozhaoHostShowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView image, @NonNull TextView stamptext,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.image = image;
    this.stamptext = stamptext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaozhaoHostShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoHostShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; parent only supplies layout
    // parameters at this point.
    View root = inflater.inflate(R.layout.item_gaozhao_host_show, parent, false);
    // A null parent combined with a true flag would fail here, so callers that pass true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image, stamptext, titletext, and the first one that returns null
   * stops the rest.
   */
  @NonNull
  public static ItemGaozhaoHostShowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.image;
      RoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemGaozhaoHostShowBinding((LinearLayout) rootView, image, stamptext, titletext);
    }
    // For example, if image and stamptext resolve but titletext does not, id is R.id.titletext and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
