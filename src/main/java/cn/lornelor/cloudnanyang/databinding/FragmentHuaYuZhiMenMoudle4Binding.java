/*
 * Binds the fragment_hua_yu_zhi_men_moudle4 layout, a RelativeLayout root with one RecyclerView
 * under the id rlv. The inflate overloads build the tree and call bind. bind resolves rlv or
 * throws NullPointerException naming it.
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

public final class FragmentHuaYuZhiMenMoudle4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  private FragmentHuaYuZhiMenMoudle4Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuaYuZhiMenMoudle4Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuaYuZhiMenMoudle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag, not the inflater, controls attachment. A null parent is fine unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_hua_yu_zhi_men_moudle4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuaYuZhiMenMoudle4Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // There is one required child, so only rlv can be reported missing.
    missingId: {
      id = R.id.rlv;
      // Typed as the base RecyclerView, so any RecyclerView subclass carrying this id in the
      // layout satisfies the cast.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Construction happens only after rlv is found. The root must be a RelativeLayout.
      return new FragmentHuaYuZhiMenMoudle4Binding((RelativeLayout) rootView, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
