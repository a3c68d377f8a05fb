/*
 * Binds item_health_mk, a RelativeLayout root with a divider, an AvatarImageView and three
 * TextViews. Inflation and binding are split, so a view inflated elsewhere can be passed straight
 * to bind. bind resolves the five children in order (divider, img, ys_context, ys_name, ys_zc) and
 * constructs the binding only when all are present. Otherwise it throws, naming the first one
 * missing.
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

public final class ItemHealthMkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class that carries the divider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView ysContext;

  @NonNull
  public final TextView ysName;

  @NonNull
  public final TextView ysZc;

  private ItemHealthMkBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AvatarImageView img, @NonNull RelativeLayout rlContent,
      @NonNull TextView ysContext, @NonNull TextView ysName, @NonNull TextView ysZc) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.rlContent = rlContent;
    this.ysContext = ysContext;
    this.ysName = ysName;
    this.ysZc = ysZc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthMkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthMkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_mk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthMkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root itself between lookups, so it has no null check and cannot be the
      // reported missing view.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.ys_context;
      TextView ysContext = ViewBindings.findChildViewById(rootView, id);
      if (ysContext == null) {
        break missingId;
      }

      id = R.id.ys_name;
      TextView ysName = ViewBindings.findChildViewById(rootView, id);
      if (ysName == null) {
        break missingId;
      }

      id = R.id.ys_zc;
      TextView ysZc = ViewBindings.findChildViewById(rootView, id);
      if (ysZc == null) {
        break missingId;
      }

      return new ItemHealthMkBinding((RelativeLayout) rootView, divider, img, rlContent, ysContext,
          ysName, ysZc);
    }
    // getResourceName turns the numeric ID back into its name; for example, a missing ys_zc yields
    // a message ending in package:id/ys_zc. The name lookup itself throws
    // Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
