/*
 * Wraps the item_film_horizontal layout in a ViewBinding whose LinearLayout root holds thirteen
 * child views, each exposed as a public final field. Either inflate overload builds the view tree
 * and passes it to bind, which looks up every child by ID in a fixed order and gives them, with
 * the root, to the private constructor. The first ID with no matching view stops binding, and its
 * resource name is thrown in a NullPointerException, so a returned binding never holds a null
 * field. If the root of the tree is not a LinearLayout, the cast in bind throws
 * ClassCastException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemFilmHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final LinearLayout rlOrigin;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * returned a view.
   */
  private ItemFilmHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView comment,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivMore, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull LinearLayout rlOrigin, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDate, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.comment = comment;
    this.img = img;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlOrigin = rlOrigin;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvFirstTitle = tvFirstTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root's layout_* attributes, which
    // LayoutInflater applies only against a parent, are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; attaching by hand below
    // keeps the returned root equal to the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.item_film_horizontal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmHorizontalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The order of these steps only decides which ID is reported: if both comment and tv_title
      // are absent, only comment is named.
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_origin;
      LinearLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemFilmHorizontalBinding((LinearLayout) rootView, comment, img, ivMore, ivPlay,
          rlContent, rlImg, rlOrigin, rlTime, rlTitle, tvDate, tvFirstTitle, tvTime, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry name, so a failing R.id.tv_date gives a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
