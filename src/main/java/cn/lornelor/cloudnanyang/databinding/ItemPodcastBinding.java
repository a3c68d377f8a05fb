/*
 * Binds the item_podcast layout: an icon, a more button, a title-bar RelativeLayout and four
 * TextViews, all inside a LinearLayout root. inflate builds the tree and calls bind, which
 * resolves seven ids in a fixed order and fails on the first absent one. Unlike the other fields,
 * root is not searched for. It is the same object as rootView, so getRoot() and root always refer
 * to one LinearLayout.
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

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPodcastIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView. bind sets it by cast, not by lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvItemPodcastNum;

  @NonNull
  public final TextView tvItemPodcastTime;

  @NonNull
  public final TextView tvItemPodcastTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPodcastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemPodcastIcon,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlTitle, @NonNull LinearLayout root,
      @NonNull TextView tvItemPodcastNum, @NonNull TextView tvItemPodcastTime,
      @NonNull TextView tvItemPodcastTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgItemPodcastIcon = imgItemPodcastIcon;
    this.ivMore = ivMore;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tvItemPodcastNum = tvItemPodcastNum;
    this.tvItemPodcastTime = tvItemPodcastTime;
    this.tvItemPodcastTitle = tvItemPodcastTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root fitting layout params, and the
    // inflated root is returned instead of the parent.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id on the first absent view. If iv_more
    // is missing, the exception names iv_more and rl_title onward are not searched.
    missingId: {
      id = R.id.img_item_podcast_icon;
      ImageView imgItemPodcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPodcastIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by casting.
      // This step cannot break out of the block.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_item_podcast_num;
      TextView tvItemPodcastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastNum == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_time;
      TextView tvItemPodcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastTime == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_title;
      TextView tvItemPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field, so both refer to the same view.
      return new ItemPodcastBinding((LinearLayout) rootView, imgItemPodcastIcon, ivMore, rlTitle,
          root, tvItemPodcastNum, tvItemPodcastTime, tvItemPodcastTitle, tvTitle);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
