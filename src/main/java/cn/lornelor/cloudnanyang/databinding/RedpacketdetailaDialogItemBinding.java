/*
 * Gives typed access to the redpacketdetaila_dialog_item resource: a RelativeLayout root with one
 * TextView and one ImageView. Both inflate overloads delegate to bind. bind finds the two children
 * by ID and throws before constructing if either is absent.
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

public final class RedpacketdetailaDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogItemContentTv;

  @NonNull
  public final ImageView dialogItemIsselectIv;

  private RedpacketdetailaDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogItemContentTv, @NonNull ImageView dialogItemIsselectIv) {
    this.rootView = rootView;
    this.dialogItemContentTv = dialogItemContentTv;
    this.dialogItemIsselectIv = dialogItemIsselectIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketdetailaDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketdetailaDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.redpacketdetaila_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketdetailaDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets both lookups share one error path. If dialog_item_content_tv is
    // found but dialog_item_isselect_iv is not, id holds the second ID when the message is built.
    missingId: {
      id = R.id.dialog_item_content_tv;
      TextView dialogItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_item_isselect_iv;
      ImageView dialogItemIsselectIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemIsselectIv == null) {
        break missingId;
      }

      return new RedpacketdetailaDialogItemBinding((RelativeLayout) rootView, dialogItemContentTv,
          dialogItemIsselectIv);
    }
    // getResourceName returns the full package:type/entry name of the ID, and throws if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
