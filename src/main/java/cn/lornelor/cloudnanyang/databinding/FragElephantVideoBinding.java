/*
 * Binds the frag_elephant_video layout, whose root must be a RelativeLayout, to typed references
 * for the root and a RefreshRecylerView with id rlv. The inflate overloads lead to bind, which
 * throws with the missing id's name when rlv is absent.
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

public final class FragElephantVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root returned by getRoot, since bind casts rootView into both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RefreshRecylerView rlv;

  private FragElephantVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull RefreshRecylerView rlv) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to parent afterwards only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.frag_elephant_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragElephantVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when rlv
      // is present.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new FragElephantVideoBinding((RelativeLayout) rootView, rlRoot, rlv);
    }
    // Only reachable after the rlv lookup failed, so id is R.id.rlv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
