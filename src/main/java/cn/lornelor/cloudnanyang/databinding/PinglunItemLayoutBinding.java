/*
 * Binds one comment row of the pinglun_item_layout layout: a praise icon and praise text, the
 * comment body and its time, and the author's avatar and name. A caller inflates the row, and bind
 * checks each of the six children in turn. It returns a holder whose public fields are final and
 * never change afterwards. Any absent child aborts with a NullPointerException that names its
 * resource ID.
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

public final class PinglunItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textTime;

  /**
   * userLogo has the app's AvatarImageView type, so the layout must declare that class or a
   * subclass under user_logo, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AvatarImageView userLogo;

  @NonNull
  public final TextView userName;

  private PinglunItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView praiseimg,
      @NonNull TextView praisetext, @NonNull TextView textContext, @NonNull TextView textTime,
      @NonNull AvatarImageView userLogo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.praiseimg = praiseimg;
    this.praisetext = praisetext;
    this.textContext = textContext;
    this.textTime = textTime;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinglunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinglunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinglun_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinglunItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the return and falls
    // through to the throw below, using whatever id was set last. For example, if praiseimg and
    // praisetext exist but text_context does not, the message names text_context and the remaining
    // three are never searched.
    missingId: {
      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.user_logo;
      AvatarImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with another
      // root class fails here, after all children are found.
      return new PinglunItemLayoutBinding((RelativeLayout) rootView, praiseimg, praisetext,
          textContext, textTime, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
