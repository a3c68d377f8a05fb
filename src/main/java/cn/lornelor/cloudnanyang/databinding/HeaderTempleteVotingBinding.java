/*
 * Wraps the header_templete_voting layout and keeps a typed reference to its one required child,
 * viewpager, so callers do not repeat findViewById. Both inflate overloads end in bind. bind
 * either returns a binding whose views are all present or throws, so a returned instance never
 * holds a null view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

public final class HeaderTempleteVotingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager viewpager;

  private HeaderTempleteVotingBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTempleteVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTempleteVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params shape the root. Attaching is left to the
    // check below, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.header_templete_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTempleteVotingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup store its ID and jump past the return to the single
    // throw below.
    missingId: {
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderTempleteVotingBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
