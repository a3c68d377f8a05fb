/*
 * Gives typed access to the views of the view_elephant_film_recommend_child_like_films layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks up iv_change,
 * rl_change, rlv and title in that order and throws a NullPointerException that names the first
 * one it cannot find, so a layout that drops one of these views fails as soon as it is bound.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewElephantFilmRecommendChildLikeFilmsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  private ViewElephantFilmRecommendChildLikeFilmsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChange, @NonNull RelativeLayout rlChange, @NonNull RecyclerView rlv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.rlChange = rlChange;
    this.rlv = rlv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElephantFilmRecommendChildLikeFilmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildLikeFilmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_elephant_film_recommend_child_like_films, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildLikeFilmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and that check
      // happens only after all four lookups have passed.
      return new ViewElephantFilmRecommendChildLikeFilmsBinding((RelativeLayout) rootView, ivChange,
          rlChange, rlv, title);
    }
    // For example, if rl_change is absent, id still holds R.id.rl_change, and the message ends in
    // "<package>:id/rl_change".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
