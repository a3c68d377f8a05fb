/*
 * Binds item_origins_person, a row with an avatar inside an icon frame, icon-name and name text
 * and a GzLayout, to typed fields. inflate produces a row and delegates to bind. bind looks up
 * five children in order, stops at the first one that is missing, and throws with that view's
 * resource name. The root RelativeLayout can be reached both through getRoot() and through the
 * public root field.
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

/**
 * Holds only references and neither sets text nor registers listeners, so callers fill in the
 * views through the public fields.
 */
public final class ItemOriginsPersonBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout root;

  private ItemOriginsPersonBinding(@NonNull RelativeLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull FrameLayout iconlayout,
      @NonNull TextView iconnametext, @NonNull TextView nametext, @NonNull RelativeLayout root) {
    this.rootView = rootView;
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
  public static ItemOriginsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout attributes are not resolved against a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_origins_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginsPersonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block reports the right ID; for example,
    // a missing iconlayout means gzlayout and iconimg were already found, and the message names
    // iconlayout.
    missingId: {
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

      // Obtained by casting the view that was passed in rather than by a lookup.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemOriginsPersonBinding((RelativeLayout) rootView, gzlayout, iconimg, iconlayout,
          iconnametext, nametext, root);
    }
    // Reached only through a break, with id still set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
