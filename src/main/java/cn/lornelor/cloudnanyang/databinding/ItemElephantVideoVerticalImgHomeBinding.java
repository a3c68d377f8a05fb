/*
 * Binds the item_elephant_video_vertical_img_home layout, whose root is a LinearLayout, to typed
 * fields for a RoundAngleImageView, the ImageView play and a TextView. Inflation feeds the new
 * root to bind, which finds the children in order and throws a NullPointerException naming the
 * first one that is absent. rlContent and the root are the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemElephantVideoVerticalImgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView play;

  /**
   * Holds the root view, not a child; bind fills it with a cast.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemElephantVideoVerticalImgHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull ImageView play, @NonNull LinearLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.play = play;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElephantVideoVerticalImgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElephantVideoVerticalImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root itself. Attaching is done by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_elephant_video_vertical_img_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElephantVideoVerticalImgHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root is reused as rlContent. A root that is not a LinearLayout fails this cast with a
      // ClassCastException, after img and play have already been found.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemElephantVideoVerticalImgHomeBinding((LinearLayout) rootView, img, play,
          rlContent, tvContent);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
