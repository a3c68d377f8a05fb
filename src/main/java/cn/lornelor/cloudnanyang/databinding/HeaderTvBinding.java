/*
 * Holds the header_tv layout's root LinearLayout and five child views in final fields. Both
 * inflate overloads end in bind. bind looks up every child under the root and throws
 * NullPointerException for the first id it cannot find. Otherwise it passes all views to the
 * private constructor, so every field of a returned object is non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding class for the layout {@code header_tv}.
 */
public final class HeaderTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView act;

  @NonNull
  public final LinearLayout linList;

  @NonNull
  public final RecyclerView rcyTvList;

  @NonNull
  public final RecyclerView rcyTvView;

  @NonNull
  public final TextView tvTvName;

  private HeaderTvBinding(@NonNull LinearLayout rootView, @NonNull TextView act,
      @NonNull LinearLayout linList, @NonNull RecyclerView rcyTvList,
      @NonNull RecyclerView rcyTvView, @NonNull TextView tvTvName) {
    this.rootView = rootView;
    this.act = act;
    this.linList = linList;
    this.rcyTvList = rcyTvList;
    this.rcyTvView = rcyTvView;
    this.tvTvName = tvTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params. Attaching is
    // done separately, so bind always gets the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id keeps the id being tried, so after a break it names the missing view. For example, with
    // act and lin_list found but rcy_tv_list absent, id ends at R.id.rcy_tv_list.
    missingId: {
      id = R.id.act;
      TextView act = ViewBindings.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.lin_list;
      LinearLayout linList = ViewBindings.findChildViewById(rootView, id);
      if (linList == null) {
        break missingId;
      }

      id = R.id.rcy_tv_list;
      RecyclerView rcyTvList = ViewBindings.findChildViewById(rootView, id);
      if (rcyTvList == null) {
        break missingId;
      }

      id = R.id.rcy_tv_view;
      RecyclerView rcyTvView = ViewBindings.findChildViewById(rootView, id);
      if (rcyTvView == null) {
        break missingId;
      }

      id = R.id.tv_tv_name;
      TextView tvTvName = ViewBindings.findChildViewById(rootView, id);
      if (tvTvName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root that has all
      // its children fails here with ClassCastException.
      return new HeaderTvBinding((LinearLayout) rootView, act, linList, rcyTvList, rcyTvView,
          tvTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
