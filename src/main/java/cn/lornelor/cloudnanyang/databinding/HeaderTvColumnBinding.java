/*
 * Holds the header_tv_column layout's root RelativeLayout and five child views, including a
 * MyHorRecyclerView, in final fields. Both inflate overloads call bind. bind finds each child by
 * id beneath the root and throws NullPointerException naming the first absent id, so an object
 * exists only when all children were found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

/**
 * A view binding class for the layout {@code header_tv_column}.
 */
public final class HeaderTvColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MyHorRecyclerView rcy;

  /**
   * Found by R.id.root beneath the root view, so it comes from a separate lookup from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  private HeaderTvColumnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull MyHorRecyclerView rcy, @NonNull RelativeLayout root, @NonNull LinearLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rcy = rcy;
    this.root = root;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTvColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is left unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTvColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view stays the layout's own
    // root for bind; addView attaches it afterwards. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.header_tv_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTvColumnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rcy;
      // The lookup result is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException rather than the missing-view error.
      MyHorRecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderTvColumnBinding((RelativeLayout) rootView, ivMore, rcy, root, title,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
