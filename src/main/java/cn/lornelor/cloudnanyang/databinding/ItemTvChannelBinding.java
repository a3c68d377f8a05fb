/*
 * Inflates or wraps the item_tv_channel layout and exposes an icon ImageView, a RelativeLayout and
 * a plain View. bind checks img_tv_channel_icon, rel_tv_channel and view_tv_hot_left in that order
 * and throws naming the first absent id; only when all three are present does it build the
 * binding, whose getRoot returns the outer LinearLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding class for the layout file {@code item_tv_channel.xml}
 */
public final class ItemTvChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTvChannelIcon;

  @NonNull
  public final RelativeLayout relTvChannel;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewTvHotLeft;

  private ItemTvChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTvChannelIcon, @NonNull RelativeLayout relTvChannel,
      @NonNull View viewTvHotLeft) {
    this.rootView = rootView;
    this.imgTvChannelIcon = imgTvChannelIcon;
    this.relTvChannel = relTvChannel;
    this.viewTvHotLeft = viewTvHotLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tv_channel_icon;
      ImageView imgTvChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTvChannelIcon == null) {
        break missingId;
      }

      id = R.id.rel_tv_channel;
      RelativeLayout relTvChannel = ViewBindings.findChildViewById(rootView, id);
      if (relTvChannel == null) {
        break missingId;
      }

      id = R.id.view_tv_hot_left;
      // Because the target type is View, any view carrying this id satisfies the lookup, whatever
      // its class.
      View viewTvHotLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTvHotLeft == null) {
        break missingId;
      }

      return new ItemTvChannelBinding((LinearLayout) rootView, imgTvChannelIcon, relTvChannel,
          viewTvHotLeft);
    }
    // The resource name of the failed id, e.g. the full name for view_tv_hot_left if only that
    // view is absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
