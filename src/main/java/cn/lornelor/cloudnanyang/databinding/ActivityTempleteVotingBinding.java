/*
 * Binds the voting template layout: a RelativeLayout root with a LoadingCover, an included layout
 * wrapped in NetworkErrorLayoutBinding, a RefreshRecylerView and a TitleLayout. inflate builds the
 * tree and calls bind. bind checks the children in that order, stops at the first missing id and
 * throws with its resource name, and otherwise returns an instance in which the root also appears
 * as rlRoot.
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
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityTempleteVotingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingCover coverview;

  /**
   * Wraps the included layout found under R.id.networkcover in its own binding, so its children
   * are reached through that object.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RefreshRecylerView rlv;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityTempleteVotingBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCover coverview, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull RelativeLayout rlRoot, @NonNull RefreshRecylerView rlv,
      @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.networkcover = networkcover;
    this.rlRoot = rlRoot;
    this.rlv = rlv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempleteVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempleteVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives this layout's root; manual
    // attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_templete_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempleteVotingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // Built as soon as its container is found, so problems inside the included layout surface
      // before rlv and titlebar are looked up.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      // Obtained by cast, since the lookups only search children of the root; a root of another
      // type throws ClassCastException at this point.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object, so getRoot() and rlRoot are interchangeable.
      return new ActivityTempleteVotingBinding((RelativeLayout) rootView, coverview,
          binding_networkcover, rlRoot, rlv, titlebar);
    }
    // id still holds the last lookup attempted; for example, a missing titlebar yields a message
    // ending in that view's package:id/titlebar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
