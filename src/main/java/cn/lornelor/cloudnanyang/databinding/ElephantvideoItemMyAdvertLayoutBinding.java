/*
 * Binds the views of the elephantvideo_item_my_advert_layout layout, whose root is a
 * RelativeLayout, to typed fields. Callers either call inflate, which creates the root and hands
 * it to bind, or pass an existing root straight to bind. bind looks up five child views by id and
 * reuses the root itself as rlContent, so getRoot and rlContent return the same object.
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

public final class ElephantvideoItemMyAdvertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemLaiyuan;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvContent;

  private ElephantvideoItemMyAdvertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView itemLaiyuan, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.itemLaiyuan = itemLaiyuan;
    this.rlButton = rlButton;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElephantvideoItemMyAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing null for parent with attachToRoot true fails at addView, because the layout is always
   * inflated unattached and added afterwards.
   */
  @NonNull
  public static ElephantvideoItemMyAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed so the inflater can build matching layout params for the root, but the
    // third argument is always false, so attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.elephantvideo_item_my_advert_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElephantvideoItemMyAdvertLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in the order written, so when several are missing only the first, starting
    // from img, is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_laiyuan;
      TextView itemLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (itemLaiyuan == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // No lookup is made here; the root serves as rlContent, and the cast throws
      // ClassCastException if bind gets a root that is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ElephantvideoItemMyAdvertLayoutBinding((RelativeLayout) rootView, img,
          itemLaiyuan, rlButton, rlContent, rlImg, tvContent);
    }
    // Reached only through a break, when id still holds the first missing view's id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
