/*
 * Binds the dialog_loading_fram layout, a LinearLayout root with an image and a tips text, to
 * typed fields. inflate loads the layout and passes its root to bind, which requires both
 * children. bind throws a NullPointerException naming whichever one is missing first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogLoadingFramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animImg;

  @NonNull
  public final TextView tvTips;

  private DialogLoadingFramBinding(@NonNull LinearLayout rootView, @NonNull ImageView animImg,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingFramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingFramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the inflated root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_fram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingFramBinding bind(@NonNull View rootView) {
    int id;
    // animImg is checked before tv_tips, so if both are absent only animImg is named.
    missingId: {
      id = R.id.animImg;
      ImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Both views are present here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogLoadingFramBinding((LinearLayout) rootView, animImg, tvTips);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
