/*
 * Binds the network_error_layout layout, whose root is a MyRelativeLayout. bind casts that root,
 * looks up a Button, a RelativeLayout and a TextView beneath it, and passes all of them to the
 * private constructor. errorLayout and the private rootView field hold the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout;

public final class NetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyRelativeLayout errorLayout;

  @NonNull
  public final Button freshbtn;

  @NonNull
  public final RelativeLayout rlBackimg;

  @NonNull
  public final TextView tinttext;

  private NetworkErrorLayoutBinding(@NonNull MyRelativeLayout rootView,
      @NonNull MyRelativeLayout errorLayout, @NonNull Button freshbtn,
      @NonNull RelativeLayout rlBackimg, @NonNull TextView tinttext) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.freshbtn = freshbtn;
    this.rlBackimg = rlBackimg;
    this.tinttext = tinttext;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind can cast it.
    // Attaching happens through addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root itself fills errorLayout, since the child lookup never matches rootView. This
      // cast runs first, so a root of another type throws ClassCastException before any id is
      // checked.
      MyRelativeLayout errorLayout = (MyRelativeLayout) rootView;

      id = R.id.freshbtn;
      Button freshbtn = ViewBindings.findChildViewById(rootView, id);
      if (freshbtn == null) {
        break missingId;
      }

      id = R.id.rl_backimg;
      RelativeLayout rlBackimg = ViewBindings.findChildViewById(rootView, id);
      if (rlBackimg == null) {
        break missingId;
      }

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      return new NetworkErrorLayoutBinding((MyRelativeLayout) rootView, errorLayout, freshbtn,
          rlBackimg, tinttext);
    }
    // Reached only through a break, so id holds the first of freshbtn, rl_backimg and tinttext
    // that was not found. For example, if tinttext alone is absent, the message ends in
    // id/tinttext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
