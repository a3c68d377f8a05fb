/*
 * Binds the fragment_hua_yu_zhi_men layout, a RelativeLayout root with one RefreshRecylerView
 * under the id rlv. Callers inflate it or pass an existing root to bind. bind returns the binding
 * or throws, naming rlv.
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

public final class FragmentHuaYuZhiMenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView rlv;

  private FragmentHuaYuZhiMenBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuaYuZhiMenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuaYuZhiMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hua_yu_zhi_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuaYuZhiMenBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The single rlv lookup decides the outcome. A null result leaves id at R.id.rlv for the
    // message.
    missingId: {
      id = R.id.rlv;
      // This field is a RefreshRecylerView, while the same rlv id is bound as a plain RecyclerView
      // in FragmentHuaYuZhiMenMoudle4Binding. Each binding casts to its own type.
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root cast requires fragment_hua_yu_zhi_men to have a RelativeLayout at its top.
      return new FragmentHuaYuZhiMenBinding((RelativeLayout) rootView, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
