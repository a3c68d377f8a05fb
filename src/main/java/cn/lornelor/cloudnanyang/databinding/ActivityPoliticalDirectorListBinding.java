/*
 * Gives typed access to the views of R.layout.activity_political_director_list, an ImageView and a
 * RefreshRecylerView under a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * the two children by id and throws with the resource name of whichever is absent first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityPoliticalDirectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RefreshRecylerView refreshLayout;

  private ActivityPoliticalDirectorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull RefreshRecylerView refreshLayout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliticalDirectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is added to parent by hand when attachToParent is true, so attachToParent
   * must be false when parent is null. The parent is still passed to the inflater so the root's
   * layout parameters match it.
   */
  @NonNull
  public static ActivityPoliticalDirectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_political_director_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout, so binding a view whose root has another type fails with a
   * cast error even if both ids are found.
   */
  @NonNull
  public static ActivityPoliticalDirectorListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityPoliticalDirectorListBinding((LinearLayout) rootView, backimg,
          refreshLayout);
    }
    // With backimg present and refresh_layout absent, id holds R.id.refresh_layout at the break,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
