/*
 * Holds the header_voting layout's root LinearLayout, a RecyclerView and a BannerViewPager in
 * final fields. Both inflate overloads end in bind. bind looks up the two children beneath the
 * root and throws NullPointerException naming the first absent id, so a returned object always has
 * both fields set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;

/**
 * A view binding class for the layout {@code header_voting}.
 */
public final class HeaderVotingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyVotingHeader;

  @NonNull
  public final BannerViewPager viewpager;

  private HeaderVotingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyVotingHeader, @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.rcyVotingHeader = rcyVotingHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root rather than parent. addView then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVotingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If rcy_voting_header is missing the check stops there, so even when viewpager is missing
    // too, only R.id.rcy_voting_header is reported.
    missingId: {
      id = R.id.rcy_voting_header;
      RecyclerView rcyVotingHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcyVotingHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Cast after both lookups, so a non-LinearLayout root holding both children fails here with
      // ClassCastException.
      return new HeaderVotingBinding((LinearLayout) rootView, rcyVotingHeader, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
