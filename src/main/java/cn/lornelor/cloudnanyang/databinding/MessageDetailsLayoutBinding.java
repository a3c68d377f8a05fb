/*
 * Binds the message_details_layout layout: a RelativeLayout root plus five required children,
 * including an AvatarImageView and three text views. The inflate overloads produce the root and
 * defer to bind. bind checks the children in the order back_01, item_title, logo, name, time and
 * builds the binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class MessageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under the back_01 id is accepted.
   */
  @NonNull
  public final View back01;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private MessageDetailsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View back01,
      @NonNull TextView itemTitle, @NonNull AvatarImageView logo, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.back01 = back01;
    this.itemTitle = itemTitle;
    this.logo = logo;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent,
    // while the returned view stays the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_01;
      View back01 = ViewBindings.findChildViewById(rootView, id);
      if (back01 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      // findChildViewById is generic, so its result is cast to AvatarImageView on assignment. A
      // view of another class under the logo id fails with a ClassCastException rather than the
      // missing-view message.
      AvatarImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MessageDetailsLayoutBinding((RelativeLayout) rootView, back01, itemTitle, logo,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
