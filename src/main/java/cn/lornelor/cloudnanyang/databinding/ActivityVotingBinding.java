/*
 * Binds the voting screen's layout to typed fields. inflate builds the view tree from
 * activity_voting and may attach it to a parent, then hands it to bind. bind looks up the recycler
 * list, the swipe-refresh container and the title bar by id. The constructor is private, so the
 * only way to get a binding is through bind, which returns one holding all three views or throws
 * an error naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityVotingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyVoting;

  @NonNull
  public final SwipeRefreshLayout swipeVoting;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityVotingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyVoting,
      @NonNull SwipeRefreshLayout swipeVoting, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.rcyVoting = rcyVoting;
    this.swipeVoting = swipeVoting;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root stays the layout's own root
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, so the views are
    // checked in order and the first missing one is reported.
    missingId: {
      id = R.id.rcy_voting;
      RecyclerView rcyVoting = ViewBindings.findChildViewById(rootView, id);
      if (rcyVoting == null) {
        break missingId;
      }

      id = R.id.swipe_voting;
      SwipeRefreshLayout swipeVoting = ViewBindings.findChildViewById(rootView, id);
      if (swipeVoting == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityVotingBinding((LinearLayout) rootView, rcyVoting, swipeVoting, titlebar);
    }
    // getResourceName turns the numeric id into a readable name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
