/*
 * Binds the header_political_cctv_news layout, exposing its RelativeLayout root and seven
 * children: two ImageViews, two RelativeLayouts, a MyHorRecyclerView, a plain RecyclerView and a
 * TextView. bind finds them in declaration order and throws on the first absent one, naming it by
 * resource. inflate creates the tree and then hands it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderPoliticalCctvNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Typed as MyHorRecyclerView, unlike rlv2, so the view under rlv1 must be of that class or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final MyHorRecyclerView rlv1;

  @NonNull
  public final RecyclerView rlv2;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  private HeaderPoliticalCctvNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView right, @NonNull RelativeLayout rlMore,
      @NonNull MyHorRecyclerView rlv1, @NonNull RecyclerView rlv2, @NonNull RelativeLayout title,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv1 = rlv1;
    this.rlv2 = rlv2;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalCctvNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalCctvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the returned view as the layout's own RelativeLayout, which bind casts.
    // Attaching is done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_political_cctv_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalCctvNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups share one id variable, and each break leaves it at the id that failed.
      // For example, if rl_more and tv_more are both missing, the exception names rl_more, because
      // it is checked third and tv_more last.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlv1;
      MyHorRecyclerView rlv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlv1 == null) {
        break missingId;
      }

      id = R.id.rlv2;
      RecyclerView rlv2 = ViewBindings.findChildViewById(rootView, id);
      if (rlv2 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new HeaderPoliticalCctvNewsBinding((RelativeLayout) rootView, ivMore, right, rlMore,
          rlv1, rlv2, title, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
