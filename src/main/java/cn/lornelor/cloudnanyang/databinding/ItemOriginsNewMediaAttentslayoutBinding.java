/*
 * Gives typed access to the views of item_origins__new_media_attentslayout: description, name and
 * icon-name text, an avatar image inside an icon frame, a GzLayout, and the root RelativeLayout.
 * Callers either inflate to create and bind a fresh row or pass an existing row to bind. bind must
 * find all six children before it constructs the holder; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemOriginsNewMediaAttentslayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final FrameLayout iconlayout;

  @NonNull
  public final TextView iconnametext;

  @NonNull
  public final TextView nametext;

  /**
   * The root view again under a public name, so rootView and root always refer to the same
   * instance.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemOriginsNewMediaAttentslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptext, @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg,
      @NonNull FrameLayout iconlayout, @NonNull TextView iconnametext,
      @NonNull TextView nametext, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.iconlayout = iconlayout;
    this.iconnametext = iconnametext;
    this.nametext = nametext;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginsNewMediaAttentslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginsNewMediaAttentslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens through addView afterward, so the
    // binding's root is the inflated row and not the parent.
    View root = inflater.inflate(R.layout.item_origins__new_media_attentslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginsNewMediaAttentslayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order descriptext, gzlayout, iconimg, iconlayout, iconnametext, nametext;
    // if both iconimg and nametext are absent, only iconimg is reported because the break happens
    // at the first failure.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      FrameLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      id = R.id.iconnametext;
      TextView iconnametext = ViewBindings.findChildViewById(rootView, id);
      if (iconnametext == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemOriginsNewMediaAttentslayoutBinding((RelativeLayout) rootView, descriptext,
          gzlayout, iconimg, iconlayout, iconnametext, nametext, root);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iconimg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
