/*
 * Binds the podcast_layout screen: a header TextView, a ViewPager, a MyGridView, a
 * CustomScrollView and a SwipeRefreshContainer under a RelativeLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the five children in field order and
 * stores them in final fields, or throws naming the first one it cannot find. The holder keeps no
 * state other than these references.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.CustomScrollView;
import cn.lornelor.cloudnanyang.personview.MyGridView;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

public final class PodcastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ViewPager headViewpager;

  @NonNull
  public final MyGridView podGrid;

  /**
   * scrollView, podGrid and swiperefreshlayout use app-specific view classes, so the layout must
   * declare these exact types or subclasses under their IDs, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  private PodcastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView headText,
      @NonNull ViewPager headViewpager, @NonNull MyGridView podGrid,
      @NonNull CustomScrollView scrollView, @NonNull SwipeRefreshContainer swiperefreshlayout) {
    this.rootView = rootView;
    this.headText = headText;
    this.headViewpager = headViewpager;
    this.podGrid = podGrid;
    this.scrollView = scrollView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false nothing is added; with true, parent must be non-null because
    // addView is called on it after inflation.
    View root = inflater.inflate(R.layout.podcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookup order is head_text, head_viewpager, pod_grid, scrollView, then swiperefreshlayout. If
    // pod_grid is the first absent view, the exception reports pod_grid, and the scroll view and
    // refresh container are not looked up.
    missingId: {
      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.head_viewpager;
      ViewPager headViewpager = ViewBindings.findChildViewById(rootView, id);
      if (headViewpager == null) {
        break missingId;
      }

      id = R.id.pod_grid;
      MyGridView podGrid = ViewBindings.findChildViewById(rootView, id);
      if (podGrid == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot.
      return new PodcastLayoutBinding((RelativeLayout) rootView, headText, headViewpager, podGrid,
          scrollView, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
