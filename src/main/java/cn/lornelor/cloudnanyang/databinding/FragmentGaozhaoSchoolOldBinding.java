/*
 * Binds the fragment_gaozhao_school_old layout, a LinearLayout root, to a RecyclerView, two
 * RadioButton fields and a SwipeRefreshLayout. inflate creates the tree and passes it to bind.
 * bind checks the four ids in the order the fields are declared and throws NullPointerException
 * naming the first one missing. It shares the rcy_gaozhao_school and swp_gaozhao_school ids with
 * the fragment_gaozhao_school binding, but each lookup searches only the tree handed to bind, so
 * the shared ids do not collide.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentGaozhaoSchoolOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyGaozhaoSchool;

  /**
   * The two RadioButton fields are separate references, and nothing in this class groups them or
   * links their checked state.
   */
  @NonNull
  public final RadioButton rdb2020;

  @NonNull
  public final RadioButton rdb2021;

  @NonNull
  public final SwipeRefreshLayout swpGaozhaoSchool;

  private FragmentGaozhaoSchoolOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyGaozhaoSchool, @NonNull RadioButton rdb2020,
      @NonNull RadioButton rdb2021, @NonNull SwipeRefreshLayout swpGaozhaoSchool) {
    this.rootView = rootView;
    this.rcyGaozhaoSchool = rcyGaozhaoSchool;
    this.rdb2020 = rdb2020;
    this.rdb2021 = rdb2021;
    this.swpGaozhaoSchool = swpGaozhaoSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaozhaoSchoolOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoSchoolOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not the parent. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_gaozhao_school_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoSchoolOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_gaozhao_school;
      RecyclerView rcyGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
      if (rcyGaozhaoSchool == null) {
        break missingId;
      }

      // The order of these checks decides which id the error reports. For example, with both radio
      // buttons absent, it names rdb_2020.
      id = R.id.rdb_2020;
      RadioButton rdb2020 = ViewBindings.findChildViewById(rootView, id);
      if (rdb2020 == null) {
        break missingId;
      }

      id = R.id.rdb_2021;
      RadioButton rdb2021 = ViewBindings.findChildViewById(rootView, id);
      if (rdb2021 == null) {
        break missingId;
      }

      id = R.id.swp_gaozhao_school;
      SwipeRefreshLayout swpGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
      if (swpGaozhaoSchool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if this layout's root is not a LinearLayout.
      return new FragmentGaozhaoSchoolOldBinding((LinearLayout) rootView, rcyGaozhaoSchool, rdb2020,
          rdb2021, swpGaozhaoSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
