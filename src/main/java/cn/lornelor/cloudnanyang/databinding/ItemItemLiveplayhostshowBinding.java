/*
 * Binds a layout whose root view is the rounded-corner image itself, with no children to look up.
 * inflate creates it and passes it to bind; bind casts the given view and stores it in both
 * fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemItemLiveplayhostshowBinding implements ViewBinding {
  @NonNull
  private final RoundAngleImageView rootView;

  @NonNull
  public final RoundAngleImageView image;

  private ItemItemLiveplayhostshowBinding(@NonNull RoundAngleImageView rootView,
      @NonNull RoundAngleImageView image) {
    this.rootView = rootView;
    // Holds the same object as rootView, since the layout is a single view.
    this.image = image;
  }

  @Override
  @NonNull
  public RoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the image itself is returned; attaching, when asked, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.item_item_liveplayhostshow, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemLiveplayhostshowBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, a null rootView is the only case checked, and it throws naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundAngleImageView.
    RoundAngleImageView image = (RoundAngleImageView) rootView;
    return new ItemItemLiveplayhostshowBinding((RoundAngleImageView) rootView, image);
  }
}
