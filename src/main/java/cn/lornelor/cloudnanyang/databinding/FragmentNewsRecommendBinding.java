/*
 * Binds the fragment_news_recommend layout: a RelativeLayout root with a CardView, two ImageViews
 * (iv_advert, iv_delete), the RefreshRecylerView pullrefreshList and the inner RelativeLayout
 * rl_advert. inflate builds the tree and passes it to bind, which checks the five children in a
 * fixed order. It returns a holder only when all five are present and otherwise throws a
 * NullPointerException naming the first absent id.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentNewsRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlAdvert;

  /**
   * The constructor is private and only bind calls it, so each public field is guaranteed non-null
   * and never reassigned.
   */
  private FragmentNewsRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlAdvert) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.pullrefreshList = pullrefreshList;
    this.rlAdvert = rlAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so a null parent is accepted here; it fails only at
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go cardview, iv_advert, iv_delete, pullrefreshList, rl_advert; each one overwrites
      // id before searching, so id always names the view being checked.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // rlAdvert is checked last, so it is reported only when the four views before it all exist.
      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; rlAdvert shares that type but is a
      // separate child view.
      return new FragmentNewsRecommendBinding((RelativeLayout) rootView, cardview, ivAdvert,
          ivDelete, pullrefreshList, rlAdvert);
    }
    // If both iv_delete and rl_advert are missing, the lookup stops at iv_delete, so the message
    // ends in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
