/*
 * Binds the fragment_liveclassroom layout: a LinearLayout root holding a TabLayout and a
 * ViewPager. The root itself is also exposed as videoRoot. The inflate overloads build the tree
 * and call bind. bind finds tablayout and viewpager in that order, reuses the root for videoRoot,
 * and throws, naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveclassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * This holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout videoRoot;

  @NonNull
  public final ViewPager viewpager;

  private FragmentLiveclassroomBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull LinearLayout videoRoot,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.videoRoot = videoRoot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveclassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below runs only for attachToParent true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liveclassroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveclassroomBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Only tablayout and viewpager are searched for, in that order. For example, if both are
    // missing, the message names tablayout.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById examines
      // only the root's children. No null check is needed, and id keeps its previous value through
      // this step.
      LinearLayout videoRoot = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast twice, once for videoRoot and once here. Both casts need the layout root
      // to be a LinearLayout.
      return new FragmentLiveclassroomBinding((LinearLayout) rootView, tablayout, videoRoot,
          viewpager);
    }
    // Reached only from a failed tablayout or viewpager lookup, since videoRoot cannot break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
