/*
 * Maps the item_hotline_publish layout, a RelativeLayout root with eight child views, to typed
 * final fields. inflate builds the tree and hands its root to bind. bind checks each id in turn
 * and stops at the first missing one, so a returned binding has all eight references set. When
 * attachToParent is true the parent must be non-null, since addView is called on it.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemHotlinePublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemHotlinePublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivLabel,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.ivLabel = ivLabel;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotlinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotlinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns this layout's root; the
    // optional attach happens on the next line.
    View root = inflater.inflate(R.layout.item_hotline_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight children in field order under rootView. The first null lookup leaves the block
   * with id still set to that view, and later ids are not tried.
   */
  @NonNull
  public static ItemHotlinePublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast requires the given root to
      // be a RelativeLayout.
      return new ItemHotlinePublishBinding((RelativeLayout) rootView, img, ivLabel, rlContent,
          tvDelete, tvEdit, tvTime, tvTitle, tvType);
    }
    // For example, if tv_edit is missing while img through tv_delete are found, the loop breaks
    // with id set to R.id.tv_edit, and the message ends in ":id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
