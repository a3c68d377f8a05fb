/*
 * Binds the fragment_beautifulschool layout, whose RelativeLayout root holds one
 * RefreshRecylerView found by ID. The relRoot field is not looked up: it is the root itself. Both
 * relRoot and getRoot() therefore return the same object. inflate always finishes by calling bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentBeautifulschoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyGaozhaoList;

  @NonNull
  public final RelativeLayout relRoot;

  private FragmentBeautifulschoolBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView rcyGaozhaoList, @NonNull RelativeLayout relRoot) {
    this.rootView = rootView;
    this.rcyGaozhaoList = rcyGaozhaoList;
    this.relRoot = relRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautifulschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautifulschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; it is added to the parent only when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beautifulschool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautifulschoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID lookup, so rcy_gaozhao_list is the only ID the exception below can name.
      id = R.id.rcy_gaozhao_list;
      RefreshRecylerView rcyGaozhaoList = ViewBindings.findChildViewById(rootView, id);
      if (rcyGaozhaoList == null) {
        break missingId;
      }

      // The root serves as relRoot directly, with no lookup and no ID. A root that is not a
      // RelativeLayout fails on this cast.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      return new FragmentBeautifulschoolBinding((RelativeLayout) rootView, rcyGaozhaoList, relRoot);
    }
    // Turns the failed ID into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
