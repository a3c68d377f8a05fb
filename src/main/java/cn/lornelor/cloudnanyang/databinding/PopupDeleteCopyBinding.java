/*
 * Binds the popup_delete_copy layout to fields: a LinearLayout root holding three TextViews and
 * two views typed only as View. Both inflate overloads go through bind. bind searches beneath the
 * root for each ID in a fixed order and stops at the first one absent. It then throws a
 * NullPointerException carrying that ID's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopupDeleteCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class under img_delete satisfies bind; callers needing image
   * methods must cast.
   */
  @NonNull
  public final View imgDelete;

  @NonNull
  public final View imgJb;

  @NonNull
  public final TextView tvPopCopy;

  @NonNull
  public final TextView tvPopDelete;

  @NonNull
  public final TextView tvPopJb;

  private PopupDeleteCopyBinding(@NonNull LinearLayout rootView, @NonNull View imgDelete,
      @NonNull View imgJb, @NonNull TextView tvPopCopy, @NonNull TextView tvPopDelete,
      @NonNull TextView tvPopJb) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgJb = imgJb;
    this.tvPopCopy = tvPopCopy;
    this.tvPopDelete = tvPopDelete;
    this.tvPopJb = tvPopJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView does it afterwards, so the value passed to
    // bind is the inflated root itself.
    View root = inflater.inflate(R.layout.popup_delete_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCopyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it identifies the missing view. With
    // img_jb absent, the message names img_jb and the three TextViews are not looked up.
    missingId: {
      id = R.id.img_delete;
      View imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_jb;
      View imgJb = ViewBindings.findChildViewById(rootView, id);
      if (imgJb == null) {
        break missingId;
      }

      id = R.id.tv_pop_copy;
      TextView tvPopCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCopy == null) {
        break missingId;
      }

      id = R.id.tv_pop_delete;
      TextView tvPopDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDelete == null) {
        break missingId;
      }

      id = R.id.tv_pop_jb;
      TextView tvPopJb = ViewBindings.findChildViewById(rootView, id);
      if (tvPopJb == null) {
        break missingId;
      }

      return new PopupDeleteCopyBinding((LinearLayout) rootView, imgDelete, imgJb, tvPopCopy,
          tvPopDelete, tvPopJb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
