/*
 * Binds the item_videoradio_channel layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the two TextViews by id and stores them, with the root, in
 * an immutable holder. bind also works on a view that is already inflated, and it throws rather
 * than return a holder with a missing child.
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

public final class ItemVideoradioChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleFm;

  @NonNull
  public final TextView titleName;

  private ItemVideoradioChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleFm, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.titleFm = titleFm;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoradioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoradioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. This lets parent
    // supply layout params while bind still gets the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_videoradio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoradioChannelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. The first null breaks out of this block with id still set, so
    // only that view is named: if title_fm is found but title_name is not, the message names
    // title_name.
    missingId: {
      id = R.id.title_fm;
      TextView titleFm = ViewBindings.findChildViewById(rootView, id);
      if (titleFm == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemVideoradioChannelBinding((RelativeLayout) rootView, titleFm, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
