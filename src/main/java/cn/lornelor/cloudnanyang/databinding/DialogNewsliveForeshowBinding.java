/*
 * Binds the dialog_newslive_foreshow layout, a LinearLayout root, to typed fields for an ad image,
 * a refresh list, a delete icon, an ad container and a title text. inflate loads the layout and
 * calls bind. bind finds the five children in order and fails with a NullPointerException naming
 * the first missing id. The root is also exposed as the root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class DialogNewsliveForeshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertimg;

  @NonNull
  public final RefreshRecylerView foreshowrecycler;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAdvert;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private DialogNewsliveForeshowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertimg, @NonNull RefreshRecylerView foreshowrecycler,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlAdvert, @NonNull LinearLayout root,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.advertimg = advertimg;
    this.foreshowrecycler = foreshowrecycler;
    this.ivDelete = ivDelete;
    this.rlAdvert = rlAdvert;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsliveForeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsliveForeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newslive_foreshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsliveForeshowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run advertimg, foreshowrecycler, iv_delete, rl_advert, titletext. For example, a
    // layout without rl_advert breaks at the fourth lookup, so titletext is never checked and the
    // message names rl_advert.
    missingId: {
      id = R.id.advertimg;
      ImageView advertimg = ViewBindings.findChildViewById(rootView, id);
      if (advertimg == null) {
        break missingId;
      }

      id = R.id.foreshowrecycler;
      RefreshRecylerView foreshowrecycler = ViewBindings.findChildViewById(rootView, id);
      if (foreshowrecycler == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      // Cast because findChildViewById does not match the root itself; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so getRoot() and the root field refer to
      // one view.
      return new DialogNewsliveForeshowBinding((LinearLayout) rootView, advertimg, foreshowrecycler,
          ivDelete, rlAdvert, root, titletext);
    }
    // id holds the last assigned value, which is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
