/*
 * Maps the layout multi_hometv_layout, whose root is a RelativeLayout, onto four final view
 * fields. The inflate overloads produce the view tree and always end in bind. bind checks
 * home_tv_context, home_tv_image and home_tv_name in order. It builds the instance only when all
 * three exist; otherwise it throws NullPointerException naming the first one that is missing.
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

public final class MultiHometvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeTvContext;

  @NonNull
  public final RoundAngleImageView homeTvImage;

  @NonNull
  public final TextView homeTvName;

  /**
   * Not an id lookup: it holds the cast root, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHometvLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeTvContext, @NonNull RoundAngleImageView homeTvImage,
      @NonNull TextView homeTvName, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeTvContext = homeTvContext;
    this.homeTvImage = homeTvImage;
    this.homeTvName = homeTvName;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHometvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHometvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root and not the parent
    // container.
    View root = inflater.inflate(R.layout.multi_hometv_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a parent, because a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHometvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a child was missing; id then still identifies which one.
    missingId: {
      id = R.id.home_tv_context;
      TextView homeTvContext = ViewBindings.findChildViewById(rootView, id);
      if (homeTvContext == null) {
        break missingId;
      }

      id = R.id.home_tv_image;
      RoundAngleImageView homeTvImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTvImage == null) {
        break missingId;
      }

      id = R.id.home_tv_name;
      TextView homeTvName = ViewBindings.findChildViewById(rootView, id);
      if (homeTvName == null) {
        break missingId;
      }

      // This unchecked cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MultiHometvLayoutBinding((RelativeLayout) rootView, homeTvContext, homeTvImage,
          homeTvName, root);
    }
    // The exception names the view by resource name, for example home_tv_name if only that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
