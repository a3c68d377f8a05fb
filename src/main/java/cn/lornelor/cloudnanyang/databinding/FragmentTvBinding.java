/*
 * Binds the fragment_tv layout: a RelativeLayout root holding a pull-to-refresh list and a cover
 * layout, both required. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and either returns the filled holder or throws on the first id it
 * cannot find.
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
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final MyRelativeLayout viewCover;

  private FragmentTvBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull MyRelativeLayout viewCover) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup store its id and jump straight to the shared error
    // path after the block. The return inside the block is reached only when every lookup
    // succeeds, so id is always assigned before it is read below.
    missingId: {
      RefreshRecylerView pullrefreshList = (RefreshRecylerView) ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
      if (pullrefreshList == null) {
        id = R.id.pullrefreshList;
        break missingId;
      }

      MyRelativeLayout viewCover = (MyRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.view_cover);
      if (viewCover == null) {
        id = R.id.view_cover;
        break missingId;
      }

      return new FragmentTvBinding((RelativeLayout) rootView, pullrefreshList, viewCover);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id. For example, it names view_cover when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
