/*
 * Gives typed access to the views of the redpacketdetaila_dialog resource: a LinearLayout root
 * holding a ListView and two TextViews. Callers inflate through either overload, and both end in
 * bind, or they bind a view inflated elsewhere. An instance exists only after all three children
 * are found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class RedpacketdetailaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView redPacketDetailsDialogListview;

  @NonNull
  public final TextView redPacketDetailsDialogTitleTv;

  @NonNull
  public final TextView tvDismiss;

  private RedpacketdetailaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView redPacketDetailsDialogListview,
      @NonNull TextView redPacketDetailsDialogTitleTv, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.redPacketDetailsDialogListview = redPacketDetailsDialogListview;
    this.redPacketDetailsDialogTitleTv = redPacketDetailsDialogTitleTv;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back without layout params from a
   * parent.
   */
  @NonNull
  public static RedpacketdetailaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketdetailaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params. The view is attached by addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.redpacketdetaila_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketdetailaDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. Only one missing ID is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.red_packet_details_dialog_listview;
      ListView redPacketDetailsDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDetailsDialogListview == null) {
        break missingId;
      }

      id = R.id.red_packet_details_dialog_title_tv;
      TextView redPacketDetailsDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDetailsDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new RedpacketdetailaDialogBinding((LinearLayout) rootView,
          redPacketDetailsDialogListview, redPacketDetailsDialogTitleTv, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
