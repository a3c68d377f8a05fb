/*
 * Holds the all_read and clear text views and the rela_clear container from message_header_layout,
 * whose root is a RelativeLayout. inflate creates the tree and calls bind, which finds the three
 * children in that order. bind stops at the first one that is absent and throws a
 * NullPointerException with its resource name; only when all three exist does it build the
 * binding.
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

public final class MessageHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allRead;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RelativeLayout relaClear;

  private MessageHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView allRead,
      @NonNull TextView clear, @NonNull RelativeLayout relaClear) {
    this.rootView = rootView;
    this.allRead = allRead;
    this.clear = clear;
    this.relaClear = relaClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // If all_read is found but clear is not, id equals R.id.clear when the block is left. The
    // message then names clear, not rela_clear, even if rela_clear is missing too.
    missingId: {
      id = R.id.all_read;
      TextView allRead = ViewBindings.findChildViewById(rootView, id);
      if (allRead == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.rela_clear;
      RelativeLayout relaClear = ViewBindings.findChildViewById(rootView, id);
      if (relaClear == null) {
        break missingId;
      }

      return new MessageHeaderLayoutBinding((RelativeLayout) rootView, allRead, clear, relaClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
