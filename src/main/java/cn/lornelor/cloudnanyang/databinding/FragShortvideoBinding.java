/*
 * Binds the frag_shortvideo layout, a RelativeLayout root with a single RefreshRecylerView.
 * inflate creates the tree and bind resolves that one child, throwing with its resource name when
 * the child is absent.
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

public final class FragShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child the binding tracks, so it is the sole view reachable from this object besides
   * the root.
   */
  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent. The caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.frag_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragShortvideoBinding bind(@NonNull View rootView) {
    // With one required view, id always holds pullrefreshList whenever the block is left early.
    int id;
    missingId: {
      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Another root type throws ClassCastException here.
      return new FragShortvideoBinding((RelativeLayout) rootView, pullrefreshList);
    }
    // The id is converted to its resource name so that the exception message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
