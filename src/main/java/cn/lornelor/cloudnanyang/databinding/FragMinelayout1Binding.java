/*
 * Binds the frag_minelayout1 layout. Its RelativeLayout root is exposed both privately through
 * getRoot and publicly as rlContent, and its one child, a RefreshRecylerView, is found by id.
 * inflate builds the tree and calls bind. bind fails with a NullPointerException naming
 * rlv_refresh if that child is absent.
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

public final class FragMinelayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the one
   * root layout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RefreshRecylerView rlvRefresh;

  private FragMinelayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RefreshRecylerView rlvRefresh) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlvRefresh = rlvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMinelayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMinelayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_minelayout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMinelayout1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // rlContent is the root itself and needs no lookup, so it can never be the missing id; only
      // rlv_refresh is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlv_refresh;
      RefreshRecylerView rlvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlvRefresh == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind receives a root of
      // another type.
      return new FragMinelayout1Binding((RelativeLayout) rootView, rlContent, rlvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
