/*
 * Binds the template layout: a RelativeLayout root holding an ImageView, a LoadingCover, an
 * included layout wrapped in its own NetworkErrorLayoutBinding, a title RelativeLayout, a
 * RefreshRecylerView and a TextView. inflate produces the root and passes it to bind. bind fetches
 * children by id in a fixed order, builds the nested binding as soon as its container is found,
 * and throws for the first id that is absent. The root appears twice in the result, as the private
 * rootView and as the public rlRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityTempleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LoadingCover coverview;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.networkcover,
   * and its own children come from that binding's fields.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView rlv;

  @NonNull
  public final TextView tvTitle;

  private ActivityTempleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LoadingCover coverview, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView rlv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.coverview = coverview;
    this.networkcover = networkcover;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, so bind searches from it rather
    // than from the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_templete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempleteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block knows which one failed.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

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
      // The nested bind runs immediately, so any failure it raises for the included layout happens
      // before rl_title, rlv and tv_title are checked.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      // rlRoot is the root itself, taken by cast, because findChildViewById never matches the
      // root; if the root is not a RelativeLayout, this throws ClassCastException before the
      // remaining lookups.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root fills both rootView and rlRoot, so getRoot() and rlRoot return the same
      // object.
      return new ActivityTempleteBinding((RelativeLayout) rootView, backimg, coverview,
          binding_networkcover, rlRoot, rlTitle, rlv, tvTitle);
    }
    // Example: with every child present except tv_title, id holds R.id.tv_title and the message
    // ends in its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
