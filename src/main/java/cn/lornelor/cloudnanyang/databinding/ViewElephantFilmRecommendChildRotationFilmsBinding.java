/*
 * Gives typed access to the views of the view_elephant_film_recommend_child_rotation_films layout,
 * whose root is a CardView. bind first casts the root, then looks up dotslinner, pager,
 * text_slider and tv_des in that order. It throws a NullPointerException naming the first view
 * that is missing, so later lookups never run once one fails.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ViewElephantFilmRecommendChildRotationFilmsBinding implements ViewBinding {
  /**
   * This is the same object as cardview, because bind assigns both from the single cast of the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvDes;

  private ViewElephantFilmRecommendChildRotationFilmsBinding(@NonNull CardView rootView,
      @NonNull CardView cardview, @NonNull LinearLayout dotslinner, @NonNull ViewPager pager,
      @NonNull TextView textSlider, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dotslinner = dotslinner;
    this.pager = pager;
    this.textSlider = textSlider;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElephantFilmRecommendChildRotationFilmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildRotationFilmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the CardView root itself; passing true
    // would return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.view_elephant_film_recommend_child_rotation_films, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildRotationFilmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The root serves as cardview, so there is no lookup for it. A root that is not a CardView
      // throws ClassCastException here, before any id is checked, rather than producing the
      // missing-view message.
      CardView cardview = (CardView) rootView;

      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ViewElephantFilmRecommendChildRotationFilmsBinding((CardView) rootView, cardview,
          dotslinner, pager, textSlider, tvDes);
    }
    // For example, a layout with no tv_des leaves id at R.id.tv_des after the first three lookups
    // succeed, giving "Missing required view with ID: <package>:id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
