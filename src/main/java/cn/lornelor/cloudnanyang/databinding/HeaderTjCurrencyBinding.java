/*
 * Binds the header_tj_currency layout by finding seven child views by ID and keeping them, plus
 * the top RelativeLayout, in final public fields. bind checks the IDs in a fixed order and stops
 * at the first absent one, so only that ID appears in the exception even if later ones are missing
 * too. The inflate overloads only build the view tree and delegate to bind, so every instance,
 * however obtained, has all nine references set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderTjCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget type carrying the ID end_view satisfies bind.
   */
  @NonNull
  public final View endView;

  /**
   * Also a plain View here, so callers need a cast before using image or text methods on it.
   */
  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final MyHorRecyclerView rlv;

  /**
   * Refers to the same RelativeLayout as rootView; it comes from a cast, not from a search.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HeaderTjCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull View endView,
      @NonNull View right, @NonNull RelativeLayout rlMore, @NonNull MyHorRecyclerView rlv,
      @NonNull RelativeLayout root, @NonNull RelativeLayout title, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endView = endView;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv = rlv;
    this.root = root;
    this.title = title;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTjCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the tree is built with the parent's layout params
    // and then added exactly once below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.header_tj_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if rl_more and tv_title were both absent,
    // rl_more would be named because its check runs first.
    missingId: {
      View endView = ViewBindings.findChildViewById(rootView, R.id.end_view);
      if (endView == null) {
        id = R.id.end_view;
        break missingId;
      }
      View right = ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        id = R.id.right;
        break missingId;
      }
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, R.id.rl_more);
      if (rlMore == null) {
        id = R.id.rl_more;
        break missingId;
      }
      MyHorRecyclerView rlv = ViewBindings.findChildViewById(rootView, R.id.rlv);
      if (rlv == null) {
        id = R.id.rlv;
        break missingId;
      }
      // Taken between lookups without a null check, because the root itself cannot be absent. Only
      // its type matters: a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      RelativeLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new HeaderTjCurrencyBinding((RelativeLayout) rootView, endView, right, rlMore, rlv,
          root, title, tvMore, tvTitle);
    }
    // Turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
