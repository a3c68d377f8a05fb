/*
 * Binds the frag_wzhn layout, whose root is itself a SwipeRefreshLayout that holds a RecyclerView.
 * Only the RecyclerView is looked up by ID; the swiperefreshlayout field is simply the root cast
 * to its type. Inflation always ends in bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragWzhnBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private FragWzhnBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvMsg,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWzhnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWzhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.frag_wzhn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWzhnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the only ID that can be reported missing is rv_msg.
      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the SwipeRefreshLayout. After construction,
      // swiperefreshlayout and getRoot() refer to the same object, and a root of another type
      // fails on this cast.
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView;

      return new FragWzhnBinding((SwipeRefreshLayout) rootView, rvMsg, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
