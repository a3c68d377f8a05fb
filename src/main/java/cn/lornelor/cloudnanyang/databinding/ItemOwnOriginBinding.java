/*
 * Holds typed references to the views of the item_own_origin layout. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up ten required child views by
 * id and passes them, with the LinearLayout root, to the private constructor. Every field is final
 * and set once, so a binding always refers to the one tree it was made from. A layout that lacks
 * any of the ids fails in bind with a NullPointerException naming the first missing one.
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

public final class ItemOwnOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlOrigin;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopFlag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemOwnOriginBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlOrigin, @NonNull RelativeLayout rlTime, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopFlag) {
    this.rootView = rootView;
    this.img = img;
    this.ivEdit = ivEdit;
    this.ivPlay = ivPlay;
    this.rlContent = rlContent;
    this.rlOrigin = rlOrigin;
    this.rlTime = rlTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopFlag = tvTopFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for the parent's
    // type without attaching it. Attaching separately keeps root as the layout's own root, because
    // inflate with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_own_origin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnOriginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a break id holds the view that was not
    // found. For example, if img through rl_time are present but tv_date is absent, the block
    // exits with id equal to R.id.tv_date, and tv_time, tv_title and tv_top_flag are never
    // searched.
    missingId: {
      id = R.id.img;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // rather than yielding null.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_top_flag;
      TextView tvTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFlag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new ItemOwnOriginBinding((LinearLayout) rootView, img, ivEdit, ivPlay, rlContent,
          rlOrigin, rlTime, tvDate, tvTime, tvTitle, tvTopFlag);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like
    // cn.lornelor.cloudnanyang:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
