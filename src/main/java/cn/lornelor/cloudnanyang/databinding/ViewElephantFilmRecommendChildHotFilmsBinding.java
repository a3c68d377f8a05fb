/*
 * Binds the view_elephant_film_recommend_child_hot_films layout: a RelativeLayout root holding an
 * ImageView, a nested RelativeLayout, a RecyclerView and a title TextView, each found by ID. Both
 * inflate overloads inflate without attaching, optionally add the root to a parent, and call bind.
 * bind checks the four IDs in order and throws, naming the first one it cannot find, so a
 * constructed binding always has every view.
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

public final class ViewElephantFilmRecommendChildHotFilmsBinding implements ViewBinding {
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

  private ViewElephantFilmRecommendChildHotFilmsBinding(@NonNull RelativeLayout rootView,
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
  public static ViewElephantFilmRecommendChildHotFilmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only resolves layout params during inflation; it must be non-null if
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ViewElephantFilmRecommendChildHotFilmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_elephant_film_recommend_child_hot_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_change, rl_change, rlv, title; if both rlv and title are absent, only rlv
   * appears in the error.
   */
  @NonNull
  public static ViewElephantFilmRecommendChildHotFilmsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the
    // throw.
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
      // Returns null when no view with this ID exists under rootView, which sends control to the
      // exception below.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed; the cast requires the root element to be a
      // RelativeLayout.
      return new ViewElephantFilmRecommendChildHotFilmsBinding((RelativeLayout) rootView, ivChange,
          rlChange, rlv, title);
    }
    // Converts the numeric ID into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
