/*
 * Binds the dialog_input layout, a LinearLayout root with nine required children, to typed fields.
 * Either inflate overload loads the layout and passes its root to bind. bind searches for each
 * child in a fixed order and fails on the first one it cannot find. Only when all nine are present
 * does it build the instance, so callers can use every field without null checks.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomActionlayout;

  @NonNull
  public final LinearLayout bottominputlayout;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final AvatarImageView iconimgInputlayout;

  @NonNull
  public final ImageView moreimg;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView sendtext;

  @NonNull
  public final LinearLayout sendtextlayout;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottominputlayout,
      @NonNull ImageView collectimg, @NonNull EditText edittext,
      @NonNull AvatarImageView iconimgInputlayout, @NonNull ImageView moreimg,
      @NonNull ImageView praiseimg, @NonNull TextView sendtext,
      @NonNull LinearLayout sendtextlayout) {
    this.rootView = rootView;
    this.bottomActionlayout = bottomActionlayout;
    this.bottominputlayout = bottominputlayout;
    this.collectimg = collectimg;
    this.edittext = edittext;
    this.iconimgInputlayout = iconimgInputlayout;
    this.moreimg = moreimg;
    this.praiseimg = praiseimg;
    this.sendtext = sendtext;
    this.sendtextlayout = sendtextlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays false so
    // that bind receives the layout's own root and not the parent; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and id is overwritten before each one. If both
    // edittext and sendtext were missing, the break happens at the fourth lookup with id equal to
    // R.id.edittext, so only edittext is reported.
    missingId: {
      id = R.id.bottom_actionlayout;
      LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionlayout == null) {
        break missingId;
      }

      id = R.id.bottominputlayout;
      LinearLayout bottominputlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottominputlayout == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iconimg_inputlayout;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id that
      // is not an AvatarImageView throws ClassCastException here instead of returning null.
      AvatarImageView iconimgInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconimgInputlayout == null) {
        break missingId;
      }

      id = R.id.moreimg;
      ImageView moreimg = ViewBindings.findChildViewById(rootView, id);
      if (moreimg == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.sendtext;
      TextView sendtext = ViewBindings.findChildViewById(rootView, id);
      if (sendtext == null) {
        break missingId;
      }

      id = R.id.sendtextlayout;
      LinearLayout sendtextlayout = ViewBindings.findChildViewById(rootView, id);
      if (sendtextlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // fails with ClassCastException, not with the missing-id message.
      return new DialogInputBinding((LinearLayout) rootView, bottomActionlayout, bottominputlayout,
          collectimg, edittext, iconimgInputlayout, moreimg, praiseimg, sendtext, sendtextlayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
