/*
 * Binds the three id'd children of the layout multi_homefm_layout, whose root is a RelativeLayout,
 * to final fields. Both inflate overloads end in bind. bind checks home_fm_context, home_fm_image
 * and home_fm_name in that order and throws NullPointerException at the first one it cannot find.
 * Otherwise it sets all four fields, the three children plus the root, in one constructor call.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiHomefmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeFmContext;

  @NonNull
  public final RoundAngleImageView homeFmImage;

  @NonNull
  public final TextView homeFmName;

  /**
   * Same instance as rootView; provided as a public field in addition to getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHomefmLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeFmContext, @NonNull RoundAngleImageView homeFmImage,
      @NonNull TextView homeFmName, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeFmContext = homeFmContext;
    this.homeFmImage = homeFmImage;
    this.homeFmName = homeFmName;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHomefmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomefmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.multi_homefm_layout, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHomefmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call; id still holds the lookup that failed, which the code
    // after the block turns into a name.
    missingId: {
      id = R.id.home_fm_context;
      TextView homeFmContext = ViewBindings.findChildViewById(rootView, id);
      if (homeFmContext == null) {
        break missingId;
      }

      id = R.id.home_fm_image;
      RoundAngleImageView homeFmImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFmImage == null) {
        break missingId;
      }

      id = R.id.home_fm_name;
      TextView homeFmName = ViewBindings.findChildViewById(rootView, id);
      if (homeFmName == null) {
        break missingId;
      }

      // Only the type is checked here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MultiHomefmLayoutBinding((RelativeLayout) rootView, homeFmContext, homeFmImage,
          homeFmName, root);
    }
    // Produces a message such as the prefix followed by the full name of home_fm_image when that
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
