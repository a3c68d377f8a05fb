/*
 * Gives typed access to the item_com_submit_pic layout: a RelativeLayout root containing a
 * ProcessImageView, an ImageView, an inner RelativeLayout and a duration TextView. Both inflate
 * overloads pass the new view to bind. bind looks up the four children in order and builds the
 * binding only if all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.ProcessImageView;

public final class ItemComSubmitPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProcessImageView ivPicture;

  @NonNull
  public final ImageView llDelete;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView tvDuration;

  private ItemComSubmitPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ProcessImageView ivPicture, @NonNull ImageView llDelete,
      @NonNull RelativeLayout relImg, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llDelete = llDelete;
    this.relImg = relImg;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComSubmitPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComSubmitPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Adding to the parent happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_com_submit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComSubmitPicBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still set to that child, so the exception
    // names the first gap. For example, it names id/rel_img if the third lookup returns null.
    missingId: {
      id = R.id.ivPicture;
      ProcessImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llDelete;
      ImageView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new ItemComSubmitPicBinding((RelativeLayout) rootView, ivPicture, llDelete, relImg,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
