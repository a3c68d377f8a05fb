/*
 * Binds the fragment_dxhelp_bangban layout: a LinearLayout root holding a single
 * RefreshRecylerView. inflate builds the tree and calls bind, which finds that one child and wraps
 * it with the root in an immutable binding.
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

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentDxhelpBangbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rcy;

  private FragmentDxhelpBangbanBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView rcy) {
    this.rootView = rootView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot.
   */
  @NonNull
  public static FragmentDxhelpBangbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind receives the layout root, then attaches it manually. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentDxhelpBangbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dxhelp_bangban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has only one lookup: if rcy is missing, id is R.id.rcy and the exception names it.
   */
  @NonNull
  public static FragmentDxhelpBangbanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcy;
      RefreshRecylerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      return new FragmentDxhelpBangbanBinding((LinearLayout) rootView, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
