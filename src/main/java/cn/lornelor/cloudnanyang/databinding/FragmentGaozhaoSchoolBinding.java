/*
 * Binds the fragment_gaozhao_school layout, a LinearLayout root, to a RecyclerView field and a
 * SwipeRefreshLayout field. Callers get a binding from inflate, which creates the tree, or from
 * bind on an existing tree. bind finds both views by id and throws NullPointerException naming the
 * first one that is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentGaozhaoSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyGaozhaoSchool;

  @NonNull
  public final SwipeRefreshLayout swpGaozhaoSchool;

  private FragmentGaozhaoSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyGaozhaoSchool, @NonNull SwipeRefreshLayout swpGaozhaoSchool) {
    this.rootView = rootView;
    this.rcyGaozhaoSchool = rcyGaozhaoSchool;
    this.swpGaozhaoSchool = swpGaozhaoSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's LayoutParams. Attaching inside inflate would
    // make it return the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_gaozhao_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the message names
      // rcy_gaozhao_school.
      id = R.id.rcy_gaozhao_school;
      RecyclerView rcyGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
      if (rcyGaozhaoSchool == null) {
        break missingId;
      }

      id = R.id.swp_gaozhao_school;
      SwipeRefreshLayout swpGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
      if (swpGaozhaoSchool == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentGaozhaoSchoolBinding((LinearLayout) rootView, rcyGaozhaoSchool,
          swpGaozhaoSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
