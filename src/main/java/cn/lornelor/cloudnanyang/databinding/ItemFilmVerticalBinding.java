/*
 * Binds the item_film_vertical layout, whose root is a RelativeLayout holding a title area, a
 * "more" area and a RecyclerView. bind looks up five children by ID in order and uses the root
 * itself as rlContent, then passes all of them to the private constructor. The first absent ID
 * ends binding with a NullPointerException that names it, so a returned binding never holds a null
 * field. The inflate overloads only build the tree and call bind.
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

public final class ItemFilmVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView more;

  /**
   * Refers to the same view as the root, not a separate child; bind assigns it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The list container for this item; the binding only holds the view and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvFirstTitle;

  private ItemFilmVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView more, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv,
      @NonNull TextView tvFirstTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.more = more;
    this.rlContent = rlContent;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvFirstTitle = tvFirstTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.item_film_vertical, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmVerticalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is taken as rlContent with no lookup and no ID change, so there is nothing here
      // that could be reported as missing; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      // The generic lookup is assigned to RecyclerView, so a view of another class under R.id.rlv
      // throws ClassCastException instead of breaking out.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed twice, once as rootView and
      // once as rlContent.
      return new ItemFilmVerticalBinding((RelativeLayout) rootView, ivMore, more, rlContent, rlMore,
          rlTitle, rlv, tvFirstTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
