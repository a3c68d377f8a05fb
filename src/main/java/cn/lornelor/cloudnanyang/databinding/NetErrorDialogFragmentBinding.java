/*
 * Binds the net_error_dialog_fragment layout. inflate builds the views, and bind finds four
 * children by id beneath the RelativeLayout root before the private constructor stores them.
 * rlContent is not looked up: it is the root itself, so rlContent and getRoot return the same
 * object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NetErrorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView netErrorText;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNetConnect;

  @NonNull
  public final ImageView warn;

  private NetErrorDialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView netErrorText, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvNetConnect, @NonNull ImageView warn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.netErrorText = netErrorText;
    this.rlContent = rlContent;
    this.tvNetConnect = tvNetConnect;
    this.warn = warn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. addView attaches
    // it afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.net_error_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id among iv_close, net_error_text,
   * tv_net_connect and warn, in that order. A root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  public static NetErrorDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.net_error_text;
      TextView netErrorText = ViewBindings.findChildViewById(rootView, id);
      if (netErrorText == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView and never returns rootView itself, so the
      // root is cast here instead of looked up. A root of another type fails at this point, before
      // tv_net_connect is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_net_connect;
      TextView tvNetConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConnect == null) {
        break missingId;
      }

      id = R.id.warn;
      ImageView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      return new NetErrorDialogFragmentBinding((RelativeLayout) rootView, ivClose, netErrorText,
          rlContent, tvNetConnect, warn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
