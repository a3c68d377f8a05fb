/*
 * Binds the fragment_dxq_detail_list layout to typed fields: a RelativeLayout root with a
 * RecyclerView, a SwipeRefreshLayout and a TextView below it. Either inflate overload creates the
 * tree and passes its root to bind. bind checks the three child ids in order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentDxqDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNull;

  private FragmentDxqDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.swipe = swipe;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxqDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the XML root are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxqDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dxq_detail_list, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added by this
    // explicit call rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxqDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null, control leaves this block with id naming the view that was sought. For
    // example, if rcy is found and swipe is not, the message names swipe, and tv_null is never
    // looked up.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new FragmentDxqDetailListBinding((RelativeLayout) rootView, rcy, swipe, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
