/*
 * Holds one inflated multi_news_elephant_video layout: its FrameLayout root and nine child views,
 * looked up once and kept in final fields. Either inflate overload produces the view tree and
 * hands it to bind. bind resolves each child by ID and only then calls the private constructor, so
 * a built instance never carries a null field. bind also works on a tree inflated elsewhere,
 * provided its root is a FrameLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class MultiNewsElephantVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSee;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no argument here is null.
   */
  private MultiNewsElephantVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView ivComment, @NonNull ImageView ivSee,
      @NonNull TextView origintext, @NonNull RoundImageView rmgOriImg, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvComment, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.img = img;
    this.ivComment = ivComment;
    this.ivSee = ivSee;
    this.origintext = origintext;
    this.rmgOriImg = rmgOriImg;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvComment = tvComment;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root comes back unattached.
   */
  @NonNull
  public static MultiNewsElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // parent, which is the view bind needs. The addView below does any attaching.
    View root = inflater.inflate(R.layout.multi_news_elephant_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsElephantVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.rmg_ori_img;
      // The assignment's type drives the cast of the generic lookup result. A view under this ID
      // of an unrelated class fails with ClassCastException, not with the missing-view exception.
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MultiNewsElephantVideoBinding((FrameLayout) rootView, img, ivComment, ivSee,
          origintext, rmgOriImg, timetext, titletext, tvComment, tvSee);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry.
    // For a missing tv_see, for example, the message ends in id/tv_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
