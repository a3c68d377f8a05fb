/*
 * Binds the fragment_vertical_elephant_video layout, whose RelativeLayout root carries a title bar
 * with back and share buttons, a shadow overlay, a swipe-refresh container and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind resolves nine children by id and
 * stops at the first missing one; otherwise it returns one holder whose public fields give direct
 * typed access. The root field and getRoot return the same object.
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

public final class FragmentVerticalElephantVideoBinding implements ViewBinding {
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
   * Same object as rootView: bind casts the root view itself instead of searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentVerticalElephantVideoBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static FragmentVerticalElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout parameters.
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_vertical_elephant_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalElephantVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks out of this block when its view is missing, so only the first
    // missing view in this order is reported. For example, with both iv_shadow and rlv absent, the
    // message names iv_shadow. The lookups search the root's descendants. A found view of the
    // wrong type fails its cast with ClassCastException instead of taking the null branch.
    missingId: {
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shadow);
      if (ivShadow == null) {
        id = R.id.iv_shadow;
        break missingId;
      }

      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        id = R.id.iv_share;
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      RelativeLayout rlBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_back_button);
      if (rlBackButton == null) {
        id = R.id.rl_back_button;
        break missingId;
      }

      RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_shadow);
      if (rlShadow == null) {
        id = R.id.rl_shadow;
        break missingId;
      }

      RelativeLayout rlShareButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_share_button);
      if (rlShareButton == null) {
        id = R.id.rl_share_button;
        break missingId;
      }

      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rlv);
      if (rlv == null) {
        id = R.id.rlv;
        break missingId;
      }

      // No lookup is needed here: the root view is itself the RelativeLayout, so the same instance
      // fills both the rootView and root slots.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentVerticalElephantVideoBinding((RelativeLayout) rootView, ivBack, ivShadow,
          ivShare, refreshLayout, rlBackButton, rlShadow, rlShareButton, rlTitle, rlv, root);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
