/*
 * Binds item_health_yytj, a RelativeLayout root that contains a CardView, a FrameLayout, an
 * AvatarImageView and two TextViews. The inflate overloads produce the root view, and bind
 * searches it for five IDs in order. The first ID not found ends binding with a
 * NullPointerException naming it. Otherwise all found views, plus the root, go into the private
 * constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemHealthYytjBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView yyName;

  private ItemHealthYytjBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout imageFrame, @NonNull AvatarImageView img, @NonNull TextView nametext,
      @NonNull RelativeLayout rlContent, @NonNull TextView yyName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageFrame = imageFrame;
    this.img = img;
    this.nametext = nametext;
    this.rlContent = rlContent;
    this.yyName = yyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthYytjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthYytjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but left unattached until the check
    // below adds it.
    View root = inflater.inflate(R.layout.item_health_yytj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthYytjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview;
      // Every lookup starts from rootView, not from an earlier result such as cardview or
      // image_frame.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.yy_name;
      TextView yyName = ViewBindings.findChildViewById(rootView, id);
      if (yyName == null) {
        break missingId;
      }

      return new ItemHealthYytjBinding((RelativeLayout) rootView, cardview, imageFrame, img,
          nametext, rlContent, yyName);
    }
    // Reached only through a break, when id still holds the last ID assigned. For instance, a
    // layout that has cardview, image_frame and img but lacks nametext reports nametext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
