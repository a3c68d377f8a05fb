/*
 * Binds the activity_auto_elephant_video layout: a RelativeLayout root holding back and share
 * ImageViews, each inside its own RelativeLayout, a title container and a RecyclerView. inflate
 * produces the root view, and bind resolves each child by id and throws on the first missing one
 * before the private constructor stores the references. The root itself is exposed twice, through
 * getRoot and through the public root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityAutoElephantVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final RelativeLayout rlShareButton;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Same object as rootView; it is set from the cast root rather than from a child lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityAutoElephantVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RelativeLayout rlBackButton,
      @NonNull RelativeLayout rlShareButton, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlv, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlBackButton = rlBackButton;
    this.rlShareButton = rlShareButton;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; inflating with attachToRoot false makes
    // inflate return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_auto_elephant_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoElephantVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_back_button;
      RelativeLayout rlBackButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBackButton == null) {
        break missingId;
      }

      id = R.id.rl_share_button;
      RelativeLayout rlShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rlShareButton == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root is taken directly rather
      // than looked up, and a root of the wrong type surfaces here as a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityAutoElephantVideoBinding((RelativeLayout) rootView, ivBack, ivShare,
          rlBackButton, rlShareButton, rlTitle, rlv, root);
    }
    // Reached only by a break from the block above, with id holding the first view that was not
    // found; for example, rl_share_button when the share container is absent even though both
    // ImageViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
