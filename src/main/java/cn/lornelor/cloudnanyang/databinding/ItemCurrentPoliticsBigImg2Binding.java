/*
 * Holds typed references to the item_current_politics_big_img2 layout: a RelativeLayout root with
 * an image, a sign image, an origin block and three TextViews. inflate creates the layout and
 * passes its root to bind. bind looks up six children in turn, returns a holder when all are
 * present, and otherwise throws a NullPointerException naming the first missing id. getRoot and
 * rlContent refer to the same root view.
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ItemCurrentPoliticsBigImg2Binding implements ViewBinding {
  /**
   * This is the same instance as rlContent, because bind passes the cast root view into both.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final RoundImageView ivSign;

  @NonNull public final RelativeLayout rlContent;

  @NonNull public final RelativeLayout rlOrigin;

  @NonNull public final TextView tvOrigin;

  @NonNull public final TextView tvSpecialTopic;

  @NonNull public final TextView tvTitle;

  private ItemCurrentPoliticsBigImg2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull RoundImageView ivSign, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlOrigin, @NonNull TextView tvOrigin,
      @NonNull TextView tvSpecialTopic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivSign = ivSign;
    this.rlContent = rlContent;
    this.rlOrigin = rlOrigin;
    this.tvOrigin = tvOrigin;
    this.tvSpecialTopic = tvSpecialTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attaching leaves the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here without the view being attached. Attaching happens only
    // when the flag is set, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_current_politics_big_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      RoundImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // The root is cast and kept as rlContent instead of being looked up. If rootView is not a
      // RelativeLayout, ClassCastException is thrown once img and iv_sign have been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_origin;
      RelativeLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, so no field of the holder is
      // left null.
      return new ItemCurrentPoliticsBigImg2Binding((RelativeLayout) rootView, img, ivSign,
          rlContent, rlOrigin, tvOrigin, tvSpecialTopic, tvTitle);
    }
    // id holds the failed lookup. For example, a layout missing tv_origin passes img, iv_sign and
    // rl_origin, then reports a name ending in id/tv_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
