/*
 * Gives typed access to the item_search_hot_one layout: a RelativeLayout root holding a
 * RefreshRecylerView and two TextViews. Both inflate overloads end in bind, which finds each
 * required child once and fails fast if one is absent. The final fields keep the binding tied to
 * the views found at bind time.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ItemSearchHotOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView rlv;

  @NonNull
  public final TextView tvAllList;

  @NonNull
  public final TextView tvHotRank;

  private ItemSearchHotOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView rlv, @NonNull TextView tvAllList,
      @NonNull TextView tvHotRank) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvAllList = tvAllList;
    this.tvHotRank = tvHotRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the call
    // still returns the item root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hot_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, a layout without tv_all_list exits with id = R.id.tv_all_list, and tv_hot_rank is
    // never searched.
    missingId: {
      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_all_list;
      TextView tvAllList = ViewBindings.findChildViewById(rootView, id);
      if (tvAllList == null) {
        break missingId;
      }

      id = R.id.tv_hot_rank;
      TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      return new ItemSearchHotOneBinding((RelativeLayout) rootView, rlv, tvAllList, tvHotRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
