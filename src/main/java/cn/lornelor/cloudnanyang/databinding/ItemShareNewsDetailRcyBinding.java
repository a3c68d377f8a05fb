/*
 * Holds typed references to the logo image, the card holding it and the root layout of one
 * inflated list item, so callers reach them without repeated id lookups. Both inflate overloads
 * load the layout and pass its root to bind, which finds each required child and builds the
 * instance. bind also works on a root inflated elsewhere.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemShareNewsDetailRcyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView ivRl;

  @NonNull
  public final RelativeLayout rlContainer;

  private ItemShareNewsDetailRcyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull CardView ivRl, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRl = ivRl;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareNewsDetailRcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareNewsDetailRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step because inflating with attach set to true would return the parent instead of the
    // item root, which bind needs. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_news_detail_rcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareNewsDetailRcyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rl;
      CardView ivRl = ViewBindings.findChildViewById(rootView, id);
      if (ivRl == null) {
        break missingId;
      }

      // rlContainer is the root itself, cast rather than searched for, since the child lookup only
      // looks below rootView.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemShareNewsDetailRcyBinding((RelativeLayout) rootView, ivLogo, ivRl,
          rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
