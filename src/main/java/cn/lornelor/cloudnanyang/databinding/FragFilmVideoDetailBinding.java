/*
 * Binds the frag_film_video_detail layout, a RelativeLayout root holding a RefreshRecylerView with
 * id rlv. The root is exposed twice, privately through getRoot and publicly as the root field.
 * bind checks for rlv before building the binding.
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

public final class FragFilmVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView rlv;

  /**
   * Same object as rootView, since bind casts the one root view into both constructor arguments.
   */
  @NonNull
  public final RelativeLayout root;

  private FragFilmVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView rlv, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFilmVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_film_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFilmVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an id lookup, and only after rlv was found; a
      // root of another type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragFilmVideoDetailBinding((RelativeLayout) rootView, rlv, root);
    }
    // id can only be R.id.rlv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
