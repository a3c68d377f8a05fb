/*
 * Binds the item_my_publish layout, whose root is a RelativeLayout, to public final view fields.
 * inflate creates the view tree and passes its root to bind. bind looks up each required child by
 * id and either returns a complete binding or throws a NullPointerException that names the first
 * missing id.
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

public final class ItemMyPublishBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout so that getRoot can return that type without a cast at the caller.
   */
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

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ItemMyPublishBinding(@NonNull RelativeLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView ivLabel, @NonNull RelativeLayout rlContent, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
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
  public static ItemMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent with attach set to false lets the root take layout params meant
   * for that parent. The root is then added here only if attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by any break skips the return and goes to the exception below. id always
    // names the most recent lookup, which is the one that failed.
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

      // The root itself is never checked by id, only cast. A root of any type other than
      // RelativeLayout raises ClassCastException here.
      return new ItemMyPublishBinding((RelativeLayout) rootView, img, ivLabel, rlContent, tvDelete,
          tvEdit, tvTime, tvTitle, tvType);
    }
    // For example, if img is missing, the very first lookup breaks with id set to R.id.img, so the
    // error names img and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
