/*
 * Binds the view tree inflated from R.layout.activity_horizontal_elephant_video, whose root is a
 * RelativeLayout, to typed fields for its back, share, shadow, title, refresh and list views.
 * inflate builds the tree and hands it to bind. bind looks up nine children by id in a fixed order
 * and constructs the holder only when all of them are present. The first absent id becomes a
 * NullPointerException naming that resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityHorizontalElephantVideoBinding implements ViewBinding {
  /**
   * Same object as the public root field; bind casts the inflated root once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final RelativeLayout rlShadow;

  @NonNull
  public final RelativeLayout rlShareButton;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Not looked up by id: bind casts the root view to RelativeLayout, so this mirrors getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private and reached only from bind, once all nine lookups have returned views.
   */
  private ActivityHorizontalElephantVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShadow, @NonNull ImageView ivShare,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlBackButton,
      @NonNull RelativeLayout rlShadow, @NonNull RelativeLayout rlShareButton,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShadow = ivShadow;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rlBackButton = rlBackButton;
    this.rlShadow = rlShadow;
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

  /**
   * Produces a detached tree with no parent; the caller places getRoot() where it is needed.
   */
  @NonNull
  public static ActivityHorizontalElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView. Inflation
   * itself never attaches, so bind always gets the layout root.
   */
  @NonNull
  public static ActivityHorizontalElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_horizontal_elephant_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalElephantVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // If ivShare is missing, for example, the break leaves id at R.id.iv_share, and that is the
    // name reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back_button;
      RelativeLayout rlBackButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBackButton == null) {
        break missingId;
      }

      id = R.id.rl_shadow;
      RelativeLayout rlShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlShadow == null) {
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

      // This cast runs only after all nine lookups succeed, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      // The rootView parameter and the root field receive the same cast object.
      return new ActivityHorizontalElephantVideoBinding((RelativeLayout) rootView, ivBack, ivShadow,
          ivShare, refreshLayout, rlBackButton, rlShadow, rlShareButton, rlTitle, rlv, root);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
