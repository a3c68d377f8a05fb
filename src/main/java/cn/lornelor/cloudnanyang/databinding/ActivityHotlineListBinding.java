/*
 * Exposes the back image, title text, swipe refresh layout and RecyclerView of the tree inflated
 * from R.layout.activity_hotline_list, whose root is a LinearLayout. Either inflate overload
 * builds the tree and passes it to bind. bind finds the four views by id in a fixed order and
 * constructs the holder only if all are present. The first absent id ends the search and surfaces
 * as a NullPointerException with that id's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityHotlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RecyclerView rcyPodSearchList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTitle;

  private ActivityHotlineListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull RecyclerView rcyPodSearchList, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rcyPodSearchList = rcyPodSearchList;
    this.swipe = swipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller is responsible for placing getRoot() in a window or parent.
   */
  @NonNull
  public static ActivityHotlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView. With false, parent only
   * informs the layout params.
   */
  @NonNull
  public static ActivityHotlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlineListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups follow field order: backimg, rcy_pod_search_list, swipe, tv_title. The id variable
    // names whichever one failed.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.rcy_pod_search_list;
      RecyclerView rcyPodSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodSearchList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last step, after all four lookups have succeeded.
      return new ActivityHotlineListBinding((LinearLayout) rootView, backimg, rcyPodSearchList,
          swipe, tvTitle);
    }
    // The message carries the full resource name, such as one ending in id/swipe, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
