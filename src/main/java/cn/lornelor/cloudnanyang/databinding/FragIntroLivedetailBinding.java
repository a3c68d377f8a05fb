/*
 * Binds the frag_intro_livedetail layout, whose root is itself a RefreshRecylerView and needs no
 * child lookups. bind casts the given root and stores it twice: as the private root returned by
 * getRoot and as the public refreshrecyclerview field. Both references point to the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragIntroLivedetailBinding implements ViewBinding {
  @NonNull
  private final RefreshRecylerView rootView;

  @NonNull
  public final RefreshRecylerView refreshrecyclerview;

  private FragIntroLivedetailBinding(@NonNull RefreshRecylerView rootView,
      @NonNull RefreshRecylerView refreshrecyclerview) {
    this.rootView = rootView;
    this.refreshrecyclerview = refreshrecyclerview;
  }

  @Override
  @NonNull
  public RefreshRecylerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntroLivedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntroLivedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_intro_livedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntroLivedetailBinding bind(@NonNull View rootView) {
    // No id lookup is needed here, so there are only two failure cases. A null root is rejected
    // here with the message rootView, and a root of another type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecylerView refreshrecyclerview = (RefreshRecylerView) rootView;

    return new FragIntroLivedetailBinding((RefreshRecylerView) rootView, refreshrecyclerview);
  }
}
