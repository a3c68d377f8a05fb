/*
 * Binds the frag_liveplayhostshow layout to public final fields. Its LinearLayout root holds a
 * GzLayout, an AvatarImageView, a ListView, two TextViews and a SwipeRefreshLayout. inflate
 * creates the view tree and forwards its root to bind. bind resolves the six children by id in a
 * fixed order and builds the binding only if all of them exist. A missing child ends binding with
 * a NullPointerException whose message carries that view's resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class FragLiveplayhostshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView origintext;

  /**
   * This is the androidx SwipeRefreshLayout, not the SwipeRefreshContainer type that
   * FragLessionsdocumentsBinding binds under the same id name.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView timetext;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragLiveplayhostshowBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull ListView listview, @NonNull TextView origintext,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView timetext) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.listview = listview;
    this.origintext = origintext;
    this.swiperefreshlayout = swiperefreshlayout;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When a parent is given, it
    // still provides the layout parameters.
    View root = inflater.inflate(R.layout.frag_liveplayhostshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveplayhostshowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each lookup records its id first. Because gzlayout is checked first and timetext last, a
    // tree lacking both would be reported as missing gzlayout.
    missingId: {
      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      return new FragLiveplayhostshowBinding((LinearLayout) rootView, gzlayout, iconimg, listview,
          origintext, swiperefreshlayout, timetext);
    }
    // For instance, a missing listview leaves id at R.id.listview, and the message ends with the
    // resource name in the form package:id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
