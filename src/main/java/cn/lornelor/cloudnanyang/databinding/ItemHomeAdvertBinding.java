/*
 * Binds the item_home_advert layout: a LinearLayout top view holding a RelativeLayout named
 * cardview, a FrameLayout, an icon and a delete image, an inner LinearLayout and two text views.
 * Both inflate overloads end in bind, which resolves seven children by id, reuses the top view for
 * linAd1, and throws naming the first id it cannot find. The result exposes eight public view
 * fields, with getRoot and linAd1 pointing at the same LinearLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemHomeAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final FrameLayout framAd12;

  @NonNull
  public final ImageView imgAd1Icon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linAd1;

  @NonNull
  public final LinearLayout linAd11;

  @NonNull
  public final TextView tvAd1Channel;

  @NonNull
  public final TextView tvAd1Title;

  private ItemHomeAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardview, @NonNull FrameLayout framAd12,
      @NonNull ImageView imgAd1Icon, @NonNull ImageView ivDelete, @NonNull LinearLayout linAd1,
      @NonNull LinearLayout linAd11, @NonNull TextView tvAd1Channel, @NonNull TextView tvAd1Title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.framAd12 = framAd12;
    this.imgAd1Icon = imgAd1Icon;
    this.ivDelete = ivDelete;
    this.linAd1 = linAd1;
    this.linAd11 = linAd11;
    this.tvAd1Channel = tvAd1Channel;
    this.tvAd1Title = tvAd1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; addView below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the failing lookup; e.g. with
    // the first four found but lin_ad1_1 absent, the message reports lin_ad1_1.
    missingId: {
      id = R.id.cardview;
      RelativeLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fram_ad1_2;
      FrameLayout framAd12 = ViewBindings.findChildViewById(rootView, id);
      if (framAd12 == null) {
        break missingId;
      }

      id = R.id.img_ad1_icon;
      ImageView imgAd1Icon = ViewBindings.findChildViewById(rootView, id);
      if (imgAd1Icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // linAd1 needs no lookup because it is the top view itself; the cast throws
      // ClassCastException rather than the missing-id exception when the top view is not a
      // LinearLayout.
      LinearLayout linAd1 = (LinearLayout) rootView;

      id = R.id.lin_ad1_1;
      LinearLayout linAd11 = ViewBindings.findChildViewById(rootView, id);
      if (linAd11 == null) {
        break missingId;
      }

      id = R.id.tv_ad1_channel;
      TextView tvAd1Channel = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Channel == null) {
        break missingId;
      }

      id = R.id.tv_ad1_title;
      TextView tvAd1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Title == null) {
        break missingId;
      }

      // linAd1 and the first argument are the same object, so changes made through either apply to
      // the whole item.
      return new ItemHomeAdvertBinding((LinearLayout) rootView, cardview, framAd12, imgAd1Icon,
          ivDelete, linAd1, linAd11, tvAd1Channel, tvAd1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
