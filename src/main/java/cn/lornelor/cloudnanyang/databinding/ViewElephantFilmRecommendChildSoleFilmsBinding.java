/*
 * Gives typed access to the views of the view_elephant_film_recommend_child_sole_films layout,
 * whose root is a RelativeLayout. bind looks up img (a RoundAngleImageView), rl_content, title,
 * tv_des and tv_title in that order. It stops with a NullPointerException at the first view that
 * is missing. The title and tvTitle fields come from two separate ids, so renaming either one in
 * the layout breaks only its own lookup.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ViewElephantFilmRecommendChildSoleFilmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is typed as RoundAngleImageView, so the layout's img element must be that view
   * class or a subclass.
   */
  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ViewElephantFilmRecommendChildSoleFilmsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlContent, @NonNull TextView title,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.title = title;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElephantFilmRecommendChildSoleFilmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildSoleFilmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach the view itself, so it returns the layout root. Attachment, if asked
    // for, happens below through addView.
    View root = inflater.inflate(R.layout.view_elephant_film_recommend_child_sole_films, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElephantFilmRecommendChildSoleFilmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Although the ids title and tv_title have similar names, they are looked up separately and
      // must both exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed. A root of any other type
      // throws ClassCastException, not the missing-view exception.
      return new ViewElephantFilmRecommendChildSoleFilmsBinding((RelativeLayout) rootView, img,
          rlContent, title, tvDes, tvTitle);
    }
    // For example, if tv_title is absent but the other four are present, the message ends in
    // "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
