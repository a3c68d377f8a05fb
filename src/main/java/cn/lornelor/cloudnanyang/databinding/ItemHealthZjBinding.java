/*
 * Binds item_health_zj: a RelativeLayout root with an AvatarImageView and five TextViews (ys_bc,
 * ys_context, ys_cw, ys_name, ys_zc). Callers get an instance either by inflating the layout or by
 * handing an already inflated view to bind. bind checks each child in a fixed order and calls the
 * private constructor only when all six are present, so the public fields need no null checks.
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

public final class ItemHealthZjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView ysBc;

  @NonNull
  public final TextView ysContext;

  @NonNull
  public final TextView ysCw;

  @NonNull
  public final TextView ysName;

  @NonNull
  public final TextView ysZc;

  /**
   * Stores references only; all checking happens in bind, which is the only caller.
   */
  private ItemHealthZjBinding(@NonNull RelativeLayout rootView, @NonNull AvatarImageView img,
      @NonNull RelativeLayout rlContent, @NonNull TextView ysBc, @NonNull TextView ysContext,
      @NonNull TextView ysCw, @NonNull TextView ysName, @NonNull TextView ysZc) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.ysBc = ysBc;
    this.ysContext = ysContext;
    this.ysCw = ysCw;
    this.ysName = ysName;
    this.ysZc = ysZc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthZjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment; the root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthZjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // rlContent needs no lookup because it is the root; it is cast here and again when the
      // binding is built.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.ys_bc;
      TextView ysBc = ViewBindings.findChildViewById(rootView, id);
      if (ysBc == null) {
        break missingId;
      }

      id = R.id.ys_context;
      TextView ysContext = ViewBindings.findChildViewById(rootView, id);
      if (ysContext == null) {
        break missingId;
      }

      id = R.id.ys_cw;
      TextView ysCw = ViewBindings.findChildViewById(rootView, id);
      if (ysCw == null) {
        break missingId;
      }

      id = R.id.ys_name;
      TextView ysName = ViewBindings.findChildViewById(rootView, id);
      if (ysName == null) {
        break missingId;
      }

      id = R.id.ys_zc;
      TextView ysZc = ViewBindings.findChildViewById(rootView, id);
      // ys_zc is the last check. A layout missing both ys_bc and ys_zc is reported as missing
      // ys_bc only, since that lookup comes first.
      if (ysZc == null) {
        break missingId;
      }

      return new ItemHealthZjBinding((RelativeLayout) rootView, img, rlContent, ysBc, ysContext,
          ysCw, ysName, ysZc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
