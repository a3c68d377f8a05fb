/*
 * Binds the frag_examine layout: a RelativeLayout root holding a RefreshRecylerView, a
 * RecyclerView and an included view that is bound through IncludeNoDataBinding. bind looks up the
 * three ids in order and builds the nested binding before calling the private constructor. inflate
 * only produces a root for bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragExamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RecyclerView recyHTitle;

  /**
   * Holds a binding for the included view rather than the view itself, so its children are reached
   * through this nested object.
   */
  @NonNull
  public final IncludeNoDataBinding viewNoData;

  private FragExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RecyclerView recyHTitle,
      @NonNull IncludeNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.recyHTitle = recyHTitle;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExamineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run pullrefreshList, recy_h_title, then view_no_data; the first id found missing
      // is the one named in the exception.
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.recy_h_title;
      RecyclerView recyHTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyHTitle == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // Looked up as a plain View because the included layout is bound separately below; only its
      // presence is checked here.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The nested bind runs after the null check, so it always receives a non-null view.
      IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

      return new FragExamineBinding((RelativeLayout) rootView, pullrefreshList, recyHTitle,
          binding_viewNoData);
    }
    // Example: a layout lacking recy_h_title leaves id at R.id.recy_h_title, so that name goes
    // into the message and view_no_data is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
