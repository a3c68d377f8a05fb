/*
 * Exposes the seven id'd children of the layout multi_homedx_layout, plus its RelativeLayout root,
 * as final fields. inflate(inflater) delegates to the three-argument inflate. That overload
 * inflates the layout, optionally adds it to the parent, and hands its root to bind. bind resolves
 * the children in the order dxh_logo, dxh_name, dxh_vip, dxh_zb, iconimg, iconlayout,
 * iconnametext. It constructs the instance only if every one exists; otherwise it throws for the
 * first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.CircleStrokeImageView;

public final class MultiHomedxLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type; it refers to the same view as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView dxhLogo;

  @NonNull
  public final TextView dxhName;

  @NonNull
  public final ImageView dxhVip;

  @NonNull
  public final TextView dxhZb;

  @NonNull
  public final CircleStrokeImageView iconimg;

  @NonNull
  public final FrameLayout iconlayout;

  @NonNull
  public final TextView iconnametext;

  /**
   * Not looked up by id: bind fills it with the cast root view, so root == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHomedxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView dxhLogo, @NonNull TextView dxhName, @NonNull ImageView dxhVip,
      @NonNull TextView dxhZb, @NonNull CircleStrokeImageView iconimg,
      @NonNull FrameLayout iconlayout, @NonNull TextView iconnametext,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.dxhLogo = dxhLogo;
    this.dxhName = dxhName;
    this.dxhVip = dxhVip;
    this.dxhZb = dxhZb;
    this.iconimg = iconimg;
    this.iconlayout = iconlayout;
    this.iconnametext = iconnametext;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHomedxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the result is detached and its root carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomedxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it;
    // attaching is done separately so the returned View is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.multi_homedx_layout, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHomedxLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path reports exactly the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.dxh_logo;
      // A found view of a different class than AvatarImageView throws ClassCastException on this
      // assignment instead of taking the null branch.
      AvatarImageView dxhLogo = ViewBindings.findChildViewById(rootView, id);
      if (dxhLogo == null) {
        break missingId;
      }

      id = R.id.dxh_name;
      TextView dxhName = ViewBindings.findChildViewById(rootView, id);
      if (dxhName == null) {
        break missingId;
      }

      id = R.id.dxh_vip;
      ImageView dxhVip = ViewBindings.findChildViewById(rootView, id);
      if (dxhVip == null) {
        break missingId;
      }

      id = R.id.dxh_zb;
      TextView dxhZb = ViewBindings.findChildViewById(rootView, id);
      if (dxhZb == null) {
        break missingId;
      }

      id = R.id.iconimg;
      CircleStrokeImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      FrameLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      id = R.id.iconnametext;
      TextView iconnametext = ViewBindings.findChildViewById(rootView, id);
      if (iconnametext == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException, not the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MultiHomedxLayoutBinding((RelativeLayout) rootView, dxhLogo, dxhName, dxhVip,
          dxhZb, iconimg, iconlayout, iconnametext, root);
    }
    // The message joins the fixed prefix with the full resource name, for example the name for
    // dxh_vip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
