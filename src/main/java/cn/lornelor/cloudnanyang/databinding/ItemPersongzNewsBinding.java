/*
 * Gives typed access to the fourteen views of the item_persongz_news layout, whose root is a
 * CardView rather than the LinearLayout used by the other item bindings here. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up every required id in
 * turn, stopping at the first one that is absent, and only then calls the private constructor that
 * stores the references. The resulting object is immutable and tied to one view tree, so it can be
 * created once per inflated item view and its fields reused whenever that view is filled with
 * data.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemPersongzNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout gzRela;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final FrameLayout iconlayout;

  @NonNull
  public final TextView iconnametext;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed LinearLayout here, while the binding for item_own_origin declares rlOrigin as
   * RelativeLayout, so code that handles both bindings cannot treat the two rlOrigin fields as one
   * type.
   */
  @NonNull
  public final LinearLayout rlOrigin;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemPersongzNewsBinding(@NonNull CardView rootView, @NonNull RelativeLayout gzRela,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg,
      @NonNull FrameLayout iconlayout, @NonNull TextView iconnametext,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivPlay, @NonNull TextView nametext,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlOrigin,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gzRela = gzRela;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.iconlayout = iconlayout;
    this.iconnametext = iconnametext;
    this.img = img;
    this.ivPlay = ivPlay;
    this.nametext = nametext;
    this.rlContent = rlContent;
    this.rlOrigin = rlOrigin;
    this.rlTime = rlTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersongzNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the CardView root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersongzNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets matching layout params while the
    // returned view is still the CardView and not the parent.
    View root = inflater.inflate(R.layout.item_persongz_news, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersongzNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the view being searched, so after a break it names the first absent one. For
    // example, if gz_rela and gzlayout are found but iconimg is missing, id ends as R.id.iconimg,
    // and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.gz_rela;
      RelativeLayout gzRela = ViewBindings.findChildViewById(rootView, id);
      if (gzRela == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The lookup result is cast to GzLayout, so a different view class under this id throws
      // ClassCastException instead of reaching the null check.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      FrameLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      id = R.id.iconnametext;
      TextView iconnametext = ViewBindings.findChildViewById(rootView, id);
      if (iconnametext == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_origin;
      // Looked up as LinearLayout, so a view of another class under rl_origin in this layout would
      // throw ClassCastException here rather than report a missing id.
      LinearLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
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

      // Cast to CardView; a layout whose root is any other class fails here even though every
      // child lookup succeeded.
      return new ItemPersongzNewsBinding((CardView) rootView, gzRela, gzlayout, iconimg, iconlayout,
          iconnametext, img, ivPlay, nametext, rlContent, rlOrigin, rlTime, tvDate, tvTime,
          tvTitle);
    }
    // Builds the message from the full resource name of the missing id, such as
    // cn.lornelor.cloudnanyang:id/iconimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
