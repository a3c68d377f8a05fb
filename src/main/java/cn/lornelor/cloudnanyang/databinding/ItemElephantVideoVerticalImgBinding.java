/*
 * Binds the item_elephant_video_vertical_img layout to typed public fields: a RelativeLayout root
 * plus seven child views, with rlContent being the root itself. inflate creates the layout and
 * hands its root to bind. bind looks up each child in order and builds the instance only if all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemElephantVideoVerticalImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemElephantVideoVerticalImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull ImageView ivSee, @NonNull ImageView play,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivSee = ivSee;
    this.play = play;
    this.rlButton = rlButton;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElephantVideoVerticalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElephantVideoVerticalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind needs. The parent,
    // if present, only supplies layout params, and passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_elephant_video_vertical_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElephantVideoVerticalImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Each null lookup breaks out with id set to the view that was just tried. For example, a
    // missing play leaves id equal to R.id.play, so rl_button and tv_content are never searched.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed: the root serves as rlContent. If the root is
      // not a RelativeLayout, this cast throws a ClassCastException before tv_content is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemElephantVideoVerticalImgBinding((RelativeLayout) rootView, img, ivCollection,
          ivComment, ivSee, play, rlButton, rlContent, tvContent);
    }
    // Reached only through a break, and it reports just the first missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
