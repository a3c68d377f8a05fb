/*
 * Wraps systemmessage_details_layout: bind finds a title, an AvatarImageView logo, a name and a
 * time view under a RelativeLayout root and stores them, throwing if any is missing; both inflate
 * overloads lead into bind.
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

public final class SystemmessageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as AvatarImageView, so the view with id logo must be that class or a subclass; other
   * types fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private SystemmessageDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull AvatarImageView logo, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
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
  public static SystemmessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemmessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systemmessage_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemmessageDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // Lookups run item_title, logo, name, time; the first null sets id and breaks out, skipping
    // the return.
    missingId: {
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      AvatarImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // All four children are present here; the root's cast to RelativeLayout is the last check.
      return new SystemmessageDetailsLayoutBinding((RelativeLayout) rootView, itemTitle, logo, name,
          time);
    }
    // getResourceName maps the stored int back to its name, so the message shows, say,
    // package:id/time rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
