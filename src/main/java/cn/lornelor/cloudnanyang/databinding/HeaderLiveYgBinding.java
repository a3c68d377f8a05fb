/*
 * Gives typed access to the lin_yg container, the recyclerView list and the tv_num text view of
 * the header_live_yg layout. A caller inflates the layout or binds an existing tree; either way
 * bind checks the three ids in a fixed order and returns a filled instance or throws
 * NullPointerException with the missing resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderLiveYgBinding implements ViewBinding {
  /**
   * Root for getRoot, distinct from the inner linYg container; both are LinearLayouts, and bind
   * casts the argument it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linYg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  private HeaderLiveYgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linYg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.linYg = linYg;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveYgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveYgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_live_yg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveYgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run lin_yg, recyclerView, tv_num; if recyclerView and tv_num are both missing, the
    // break after recyclerView means the message names recyclerView.
    missingId: {
      id = R.id.lin_yg;
      LinearLayout linYg = ViewBindings.findChildViewById(rootView, id);
      if (linYg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new HeaderLiveYgBinding((LinearLayout) rootView, linYg, recyclerView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
