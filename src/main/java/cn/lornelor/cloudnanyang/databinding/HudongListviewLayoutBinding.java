/*
 * Gives typed access to the views of hudong_listview_layout: seven text and image views plus an
 * AvatarImageView, all under a RelativeLayout root. inflate creates the tree and calls bind, which
 * looks each child up by id and then builds the binding through the private constructor. A missing
 * child makes bind throw a NullPointerException that names that child's id. A successful bind
 * always holds all nine child references.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class HudongListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final TextView huiBackground;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imagePinglun;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AvatarImageView userLogo;

  /**
   * Reached only from bind, after every view has been found, so the fields never hold null.
   */
  private HudongListviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contenttext, @NonNull TextView huiBackground, @NonNull ImageView imageLogo,
      @NonNull ImageView imagePinglun, @NonNull TextView sumText, @NonNull TextView textName,
      @NonNull TextView timetext, @NonNull TextView titleText, @NonNull AvatarImageView userLogo) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.huiBackground = huiBackground;
    this.imageLogo = imageLogo;
    this.imagePinglun = imagePinglun;
    this.sumText = sumText;
    this.textName = textName;
    this.timetext = timetext;
    this.titleText = titleText;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HudongListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HudongListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null for
    // addView to succeed, and the returned binding's root is then a child of parent.
    View root = inflater.inflate(R.layout.hudong_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HudongListviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The nine lookups run in field order. The first null ends the block, so later views are not
    // searched. For example, if both sum_text and user_logo are missing, the message names
    // sum_text.
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.hui_background;
      TextView huiBackground = ViewBindings.findChildViewById(rootView, id);
      if (huiBackground == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_pinglun;
      ImageView imagePinglun = ViewBindings.findChildViewById(rootView, id);
      if (imagePinglun == null) {
        break missingId;
      }

      id = R.id.sum_text;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // R.id.timetext is also used by the hl_multi_news_video layout. The lookup is confined to
      // this root's subtree, so only the timetext inside this layout is found.
      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new HudongListviewLayoutBinding((RelativeLayout) rootView, contenttext, huiBackground,
          imageLogo, imagePinglun, sumText, textName, timetext, titleText, userLogo);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
