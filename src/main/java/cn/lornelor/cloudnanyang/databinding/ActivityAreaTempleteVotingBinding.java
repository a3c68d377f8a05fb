/*
 * Holds typed references to the views of the activity_area_templete_voting layout under a
 * RelativeLayout root, including a nested NetworkErrorLayoutBinding for the included network error
 * area. Both inflate overloads funnel into bind, which looks each view up by id under the root and
 * stops at the first one that is absent. The holder keeps no state beyond its final fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAreaTempleteVotingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Wraps the included network error view; that view's own children are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityAreaTempleteVotingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgSearch,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull RelativeLayout rlSearch,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgSearch = imgSearch;
    this.networkcover = networkcover;
    this.rlSearch = rlSearch;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaTempleteVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaTempleteVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area_templete_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaTempleteVotingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break out of this labeled block leaves id
    // naming the missing view; for example, if img_search is absent, app_bar has already passed,
    // the later lookups never run, and the exception names img_search.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // The include root is found as a plain View and then handed to the nested binding, whose own
      // bind can throw if the included layout lacks its required children.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      return new ActivityAreaTempleteVotingBinding((RelativeLayout) rootView, appBar, imgSearch,
          binding_networkcover, rlSearch, titlelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
