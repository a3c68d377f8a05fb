/*
 * Wraps the podcast list layout, whose RelativeLayout root holds a RefreshRecylerView, and exposes
 * both through final fields. Both inflate overloads end in bind. bind finds the list view by id
 * and throws NullPointerException naming that id when it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class PodcastNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyPodcastList;

  /**
   * relRoot is the same object as rootView, not a separate child, because bind casts the root
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout relRoot;

  private PodcastNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView rcyPodcastList, @NonNull RelativeLayout relRoot) {
    this.rootView = rootView;
    this.rcyPodcastList = rcyPodcastList;
    this.relRoot = relRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it
    // detached until the explicit addView below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed, and the code after the block can name it in the exception.
    missingId: {
      id = R.id.rcy_podcast_list;
      RefreshRecylerView rcyPodcastList = ViewBindings.findChildViewById(rootView, id);
      if (rcyPodcastList == null) {
        break missingId;
      }

      RelativeLayout relRoot = (RelativeLayout) rootView;

      return new PodcastNewLayoutBinding((RelativeLayout) rootView, rcyPodcastList, relRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
